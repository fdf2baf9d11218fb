/*
 * Refreshes the fragment's login session, but only when the login session repository reports that
 * the current session is valid. It runs as a coroutine body with no suspension point, and create
 * and invoke give each run a new copy.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

public final class SessionRefreshCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseVeltaZaWebViewFragment this$0;

    public SessionRefreshCoroutine(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Bt.d_2 continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new SessionRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionRefreshCoroutine sessionRefreshCoroutine = (SessionRefreshCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        sessionRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        // When isSessionValid is false the method returns early and the refresh is never called.
        // Both paths return the unit value.
        if (!baseVeltaZaWebViewFragment.getLoginSessionRepository().isSessionValid()) {
            return xt.A_2.a;
        }
        BaseVeltaZaWebViewFragment._access$refreshSession(baseVeltaZaWebViewFragment);
        return xt.A_2.a;
    }
}
