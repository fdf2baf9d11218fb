/*
 * Coroutine body that passes a captured throwable to the view model's showError. create copies the
 * view model and error into a fresh instance bound to the given continuation. invoke builds such
 * an instance and runs invokeSuspend at once with Unit. The body never suspends, so it always
 * finishes with Unit.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel viewModel;
    public final Throwable error;

    public ErrorReportCoroutine(BaseViewModel viewModel, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportCoroutine(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorReportCoroutine coroutine = (ErrorReportCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failed Result, so showError runs only
        // on a successful resumption.
        ResultKt.throwOnFailure(obj);
        this.viewModel.showError(this.error);
        return Unit.INSTANCE;
    }
}
