package com.midarix.blibli.mta.shared.webview.view.impl;

import continuations.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import scope.CoroutineScope;
import core.Unit;

/**
 * Calls onWebBackPressed on the fragment from a coroutine. The body never suspends, so it runs in
 * one pass.
 */
public final class OnWebBackPressedContinuation extends SuspendLambda implements Function2 {
    public final BaseVeltaZaWebViewFragment this$0;

    public OnWebBackPressedContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnWebBackPressedContinuation(this.this$0, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, so the captured fragment is the only state that
        // carries over.
        OnWebBackPressedContinuation onWebBackPressedContinuation = (OnWebBackPressedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onWebBackPressedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.onWebBackPressed();
        return Unit.INSTANCE;
    }
}
