package app.product3;

import Wt.C_2;

import xt.A_2;

/**
 * Same as applying a filter, but passes false as the flag; keep the two separate when changing
 * either.
 */
public final class ApplyFilterWithoutRefreshCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoSearchWebViewFragment owner;
    public final String filter;

    public ApplyFilterWithoutRefreshCoroutine(PromoSearchWebViewFragment owner, String filter, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new ApplyFilterWithoutRefreshCoroutine(owner, filter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterWithoutRefreshCoroutine coroutine = (ApplyFilterWithoutRefreshCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        String filter = this.filter;
        // The filter string is passed through unchanged, null included.
        owner.applyFilterEvent(filter, false);
        return A_2.a;
    }
}
