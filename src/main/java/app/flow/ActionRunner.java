/*
 * Refreshes the days of a CalendarState from inside a coroutine: the body calls refreshDays once
 * and completes with Unit without suspending.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import calendar.CalendarState;

import kotlin.Unit;

public final class ActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarState viewModel;
    public ActionRunner(CalendarState state, Continuation completion) {
        super(2, completion);
        viewModel = state;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ActionRunner(viewModel, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // invoke creates a new instance for the given continuation, so each launch refreshes once.
        return (new ActionRunner(viewModel, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before refreshDays runs.
        ResultKt.throwOnFailure(result);
        viewModel.refreshDays();
        return Unit.INSTANCE;
    }
}
