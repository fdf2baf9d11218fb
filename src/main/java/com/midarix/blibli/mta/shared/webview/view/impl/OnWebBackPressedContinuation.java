/*
 * Forwards a back press to the fragment's onWebBackPressed inside a coroutine body. invoke builds
 * a fresh instance on the same fragment through create and runs invokeSuspend with Unit right
 * away. With no suspension point, the handler completes before invoke returns Unit.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class OnWebBackPressedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment that handles the back press; create passes the same reference to each new instance.
     */
    public final BaseVeltaZaWebViewFragment this$0;

    public OnWebBackPressedContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnWebBackPressedContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OnWebBackPressedContinuation onWebBackPressedContinuation = (OnWebBackPressedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onWebBackPressedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, and the back press is then not forwarded.
        ResultKt.throwOnFailure(obj);
        this.this$0.onWebBackPressed();
        return Unit.INSTANCE;
    }
}
