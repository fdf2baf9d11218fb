/*
 * Suspend lambda that, when started, calls observeOtpResult(false) once on the captured
 * InputOtpViewModel and completes with Unit without ever suspending.
 */
package app.actions;

import analytics.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.deleteaccount.InputOtpViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StoreResetCoroutine extends SuspendLambda implements Function2 {
    public final InputOtpViewModel viewModel;

    public StoreResetCoroutine(InputOtpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Each start needs a fresh instance bound to its own completion; the scope value is dropped
     * because the body never uses it.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new StoreResetCoroutine(this.viewModel, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        // Builds that fresh copy and runs its body directly on the caller's thread, returning
        // Unit.
        StoreResetCoroutine coroutine = (StoreResetCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.observeOtpResult(false);
        return Unit.INSTANCE;
    }
}
