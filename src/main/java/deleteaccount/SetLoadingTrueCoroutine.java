/*
 * Coroutine body whose only effect is setLoading(true) on the config's loading state. Unlike
 * ShowLoadingSuccessCoroutine, it leaves the listing state unchanged.
 */
package deleteaccount;

import E8.x_2;

import app.result2.BaseConfig;

import xt.A_2;

public final class SetLoadingTrueCoroutine extends Dt.j_2 implements Kt.p_2 {

    public final BaseConfig repository;

    public SetLoadingTrueCoroutine(BaseConfig config, Bt.d_2 continuation) {
        super(2, continuation);
        this.repository = config;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new SetLoadingTrueCoroutine(this.repository, continuation);
    }

    /**
     * create ignores obj. invoke builds a fresh instance that way, runs its body with A_2.a and
     * returns A_2.a whatever the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetLoadingTrueCoroutine coroutine = (SetLoadingTrueCoroutine) create((Wt.C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        this.repository.loadingState.setLoading(true);
        return A_2.a;
    }
}
