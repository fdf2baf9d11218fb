package app.product3;

import Wt.C_2;

import xt.A_2;

/**
 * Applies the given filter with the flag set to true, unlike the variant that passes false.
 */
public final class ApplyFilterCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoSearchWebViewFragment owner;
    public final String filter;

    public ApplyFilterCoroutine(PromoSearchWebViewFragment owner, String filter, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new ApplyFilterCoroutine(owner, filter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterCoroutine coroutine = (ApplyFilterCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so no filter is applied.
        E8.x_2.F(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        owner.applyFilterEvent(filter, true);
        return A_2.a;
    }
}
