/*
 * Defines a coroutine body bound to the web view fragment that does nothing except rethrow a
 * failed result, and then completes with Unit in one step. create makes a new instance bound to
 * the same fragment for each continuation. invoke runs that copy's body directly and returns Unit.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.Unit;

public final class NoOpCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseWebViewFragment this$0;

    public NoOpCoroutine(BaseWebViewFragment baseWebViewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NoOpCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noOpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure. A normal resume
        // falls through and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
