/*
 * Fetches the calendars that match a GetQuery by running CalendarProviderBase.queryCalendars with
 * the repository, inside a coroutine body that never suspends. The repository is passed as the
 * provider argument, and its logger records any failure.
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

public final class FetchCalendarsAction extends SuspendLambda implements Function2 {
    public final CalendarRepository source;
    public final GetQuery query;

    public FetchCalendarsAction(CalendarRepository source, GetQuery query, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.query = query;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new FetchCalendarsAction(source, query, completion);
    }

    /**
     * invoke copies the captured repository and query into a new instance and runs it once.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((FetchCalendarsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CalendarRepository repository = source;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        List calendars;
        try {
            calendars = CalendarProviderBase.queryCalendars(repository, query);
        } catch (Throwable error) {
            repository.logger().error("Error fetching calendars", error);
            calendars = EmptyList.INSTANCE;
        }

        return calendars;
    }
}
