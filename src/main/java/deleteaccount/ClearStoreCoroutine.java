/*
 * Coroutine body that sets the config's loading state to ListingState.LOADED when run.
 */
package deleteaccount;

import E8.x_2;

import app.result2.BaseConfig;
import app.state2.ListingState;

import xt.A_2;

public final class ClearStoreCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseConfig viewModel;

    public ClearStoreCoroutine(BaseConfig config, Bt.d_2 continuation) {
        super(2, continuation);
        this.viewModel = config;
    }

    /**
     * create ignores obj and builds a fresh instance sharing the same viewModel, so each run
     * starts from new coroutine state.
     */
    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new ClearStoreCoroutine(this.viewModel, continuation);
    }

    /**
     * Builds a new instance for the given continuation and runs its body at once with A_2.a. The
     * body's return value is discarded and A_2.a is returned. A scope that is not a Wt.C_2 throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearStoreCoroutine coroutine = (ClearStoreCoroutine) create((Wt.C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        this.viewModel.loadingState.setState(ListingState.LOADED);
        return A_2.a;
    }
}
