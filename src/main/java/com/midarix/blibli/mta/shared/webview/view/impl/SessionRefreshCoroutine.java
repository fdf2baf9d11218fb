package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.Unit;

/**
 * Coroutine that refreshes the login session for the web content.
 */
public final class SessionRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseVeltaZaWebViewFragment this$0;

    public SessionRefreshCoroutine(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionRefreshCoroutine sessionRefreshCoroutine = (SessionRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        // Only a valid session is refreshed; with an invalid one this returns without doing
        // anything.
        if (!baseVeltaZaWebViewFragment.getLoginSessionRepository().isSessionValid()) {
            return Unit.INSTANCE;
        }
        BaseVeltaZaWebViewFragment._access$refreshSession(baseVeltaZaWebViewFragment);
        return Unit.INSTANCE;
    }
}
