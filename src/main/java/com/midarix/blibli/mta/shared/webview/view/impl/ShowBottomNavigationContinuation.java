/*
 * Shows the fragment's bottom navigation and logs it, as a coroutine body with no suspension
 * point. invoke creates a new instance through create for the given continuation, sharing the same
 * fragment, then calls invokeSuspend immediately with Unit. The whole action ends before invoke
 * returns.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowBottomNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose bottom navigation is shown and whose appLogger records it.
     */
    public final BaseVeltaZaWebViewFragment this$0;

    public ShowBottomNavigationContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBottomNavigationContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowBottomNavigationContinuation showBottomNavigationContinuation = (ShowBottomNavigationContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showBottomNavigationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the navigation is left as it was after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        // Counterpart of the call made by HideBottomNavigationContinuation.
        baseVeltaZaWebViewFragment.handleShowBottomNavigation();
        // Logged after the call, so the message appears only if handleShowBottomNavigation does
        // not throw.
        baseVeltaZaWebViewFragment.appLogger.info("bottom navigation is shown");
        return Unit.INSTANCE;
    }
}
