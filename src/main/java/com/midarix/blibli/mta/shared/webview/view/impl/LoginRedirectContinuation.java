/*
 * Opens the login screen through LevelRouter and marks the fragment as having gone to login, as a
 * coroutine body that runs to completion without suspending. invoke makes a new instance on the
 * same fragment via create and runs invokeSuspend with Unit straight away. The redirect and the
 * flag depend on the fragment having a Context at that moment.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import analytics.ResultKt;
import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.router.LevelRouter;
import kotlin.Unit;

public final class LoginRedirectContinuation extends SuspendLambda implements Function2 {
    /**
     * Fragment that supplies the Context for the redirect and receives the hasGoToLogin flag.
     */
    public final BaseVeltaZaWebViewFragment this$0;

    public LoginRedirectContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginRedirectContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoginRedirectContinuation loginRedirectContinuation = (LoginRedirectContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginRedirectContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no redirect starts after a failed resume.
        ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        Context context = baseVeltaZaWebViewFragment.getContext();
        // With no Context nothing happens: no redirect is opened and hasGoToLogin keeps its
        // previous value.
        if (context != null) {
            LevelRouter.INSTANCE.openGoogleLogin(context);
            // Set only after openGoogleLogin returns, so the flag is never raised for a redirect
            // that threw.
            baseVeltaZaWebViewFragment.hasGoToLogin = true;
        }
        return Unit.INSTANCE;
    }
}
