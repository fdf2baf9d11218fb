/*
 * Runs BaseVeltaZaWebViewFragment.handleHideBottomNavigation once as a coroutine body. invoke
 * builds a fresh instance through create, bound to the same fragment and the given continuation,
 * then calls invokeSuspend straight away with Unit. The body has no suspension point, so the work
 * runs on the thread that calls invoke and ends before it returns.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HideBottomNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose bottom navigation is hidden; create copies it unchanged into every new
     * instance.
     */
    public final BaseVeltaZaWebViewFragment this$0;

    /**
     * The arity 2 given to super matches the scope and continuation arguments that invoke
     * receives.
     */
    public HideBottomNavigationContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideBottomNavigationContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HideBottomNavigationContinuation hideBottomNavigationContinuation = (HideBottomNavigationContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideBottomNavigationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the fragment is never called after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        this.this$0.handleHideBottomNavigation();
        return Unit.INSTANCE;
    }
}
