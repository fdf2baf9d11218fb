/*
 * Coroutine body that sets four state holders of a ReturnFilterState to null. invoke builds a
 * fresh instance bound to the same viewModel through create, runs its body at once with Unit as
 * the incoming result, and returns Unit whatever invokeSuspend gives back.
 */
package app.broadcast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import analytics.ResultChecks;

import app.returns.filter.ReturnFilterState;

import kotlin.Unit;

public final class ClearFilterStateLambda extends SuspendLambda implements Function2 {
    public final ReturnFilterState viewModel;

    public ClearFilterStateLambda(ReturnFilterState viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearFilterStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ClearFilterStateLambda lambda = (ClearFilterStateLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The result goes through ResultChecks.throwOnFailure first, so if that call throws, none
        // of the four states is cleared; otherwise all four are reset in the order shown.
        this.viewModel.resolutionState.setValue(null);
        this.viewModel.endDateState.setValue(null);
        this.viewModel.resolutionState2.setValue(null);
        this.viewModel.deliveryToState.setValue(null);
        return Unit.INSTANCE;
    }
}
