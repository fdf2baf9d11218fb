/*
 * Loads calendar events matching a GetQuery by delegating to CalendarProviderBase.queryEvents
 * inside a coroutine body that never suspends. Any Throwable from the query is logged and replaced
 * by an empty list, so callers cannot tell a failed query from one with no matches.
 */
package app.calendar;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.midarix.blibli.mta.lib.model.calendar.GetQuery;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class FetchCalendarEventsAction extends SuspendLambda implements Function2 {
    public final CalendarProviderBase calendarSource;
    public final GetQuery query;
    public FetchCalendarEventsAction(CalendarProviderBase calendarSource, GetQuery query, Continuation completion) {
        super(2, completion);
        this.calendarSource = calendarSource;
        this.query = query;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new FetchCalendarEventsAction(calendarSource, query, completion);
    }

    /**
     * Each invoke builds a fresh instance bound to the given continuation and runs the query once.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((FetchCalendarEventsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CalendarProviderBase provider = calendarSource;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        List events;
        try {
            events = CalendarProviderBase.queryEvents(provider, query);
        } catch (Throwable error) {
            provider.getLogger().logError("Error fetching calendar events", error);
            events = EmptyList.INSTANCE;
        }

        return events;
    }
}
