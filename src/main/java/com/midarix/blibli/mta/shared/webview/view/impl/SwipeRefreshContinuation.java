/*
 * Turns the fragment's swipe-to-refresh on or off, as a coroutine body that never suspends. The
 * flag is captured at construction, and create copies it into the new instance that invoke builds.
 * invoke then runs invokeSuspend with Unit immediately.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SwipeRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * true enables swipe refresh and false disables it; passed unchanged to
     * toggleSwipeRefreshLayoutEnabled.
     */
    public final boolean $enabled;
    public final BaseVeltaZaWebViewFragment this$0;

    /**
     * Argument order is fragment, flag, continuation, and create keeps that order.
     */
    public SwipeRefreshContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwipeRefreshContinuation(this.this$0, this.$enabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SwipeRefreshContinuation swipeRefreshContinuation = (SwipeRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        swipeRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, leaving the refresh setting unchanged.
        ResultKt.throwOnFailure(obj);
        this.this$0.toggleSwipeRefreshLayoutEnabled(this.$enabled);
        return Unit.INSTANCE;
    }
}
