/*
 * Hides the fragment's toolbar and logs that it did, as a one-step coroutine body. invoke creates
 * a new instance for the given continuation, sharing the same fragment, and calls invokeSuspend at
 * once with Unit. No step suspends, so the toolbar is hidden and the message logged before invoke
 * returns Unit.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HideToolbarContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose toolbar is toggled and whose appLogger records the change.
     */
    public final BaseVeltaZaWebViewFragment this$0;

    public HideToolbarContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideToolbarContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HideToolbarContinuation hideToolbarContinuation = (HideToolbarContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideToolbarContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is thrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        // false hides the toolbar; ShowToolbarContinuation passes true for the opposite.
        baseVeltaZaWebViewFragment.toggleToolbarVisibility(false);
        // Logged after the toggle, so the message appears only if toggleToolbarVisibility returns
        // without throwing.
        baseVeltaZaWebViewFragment.appLogger.info("toolbar is hidden");
        return Unit.INSTANCE;
    }
}
