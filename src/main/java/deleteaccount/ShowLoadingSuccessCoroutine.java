/*
 * Coroutine body that, reaching the config through its BaseMessenger type, first turns loading on
 * and then sets the listing state to EMPTY.
 */
package deleteaccount;

import E8.x_2;

import app.result2.BaseConfig;
import app.state2.ListingState;
import app.di2.BaseMessenger;

import xt.A_2;

public final class ShowLoadingSuccessCoroutine extends Dt.j_2 implements Kt.p_2 {

    public final BaseConfig repository;

    public ShowLoadingSuccessCoroutine(BaseConfig config, Bt.d_2 continuation) {
        super(2, continuation);
        this.repository = config;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new ShowLoadingSuccessCoroutine(this.repository, continuation);
    }

    /**
     * Creates a fresh instance for the continuation and uses the scope only for its cast, so a
     * non-Wt.C_2 scope throws ClassCastException. The body then runs with A_2.a, and A_2.a is
     * returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowLoadingSuccessCoroutine coroutine = (ShowLoadingSuccessCoroutine) create((Wt.C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        BaseMessenger baseDialogViewModel = this.repository;
        baseDialogViewModel.loadingState.setLoading(true);
        baseDialogViewModel.loadingState.setState(ListingState.EMPTY);
        return A_2.a;
    }
}
