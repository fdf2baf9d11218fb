package com.midarix.blibli.mta.shared.webview.view.impl;

/**
 * Coroutine whose body does nothing; running it only completes with Unit.
 */
public final class NoOpCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseWebViewFragment this$0;

    public NoOpCoroutine(BaseWebViewFragment baseWebViewFragment, Bt.d_2 continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new NoOpCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        noOpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        return xt.A_2.a;
    }
}
