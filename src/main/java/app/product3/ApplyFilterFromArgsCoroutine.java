package app.product3;

import Wt.C_2;

import xt.A_2;

/**
 * Applies the filterEvent stored in the fragment arguments, using true as the flag.
 */
public final class ApplyFilterFromArgsCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoSearchWebViewFragment owner;

    public ApplyFilterFromArgsCoroutine(PromoSearchWebViewFragment owner, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new ApplyFilterFromArgsCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterFromArgsCoroutine coroutine = (ApplyFilterFromArgsCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        PromoSearchWebViewFragment owner = this.owner;
        String filterEvent = (String) owner.getExtraFromArguments().get("filterEvent");
        // A missing argument falls back to "{}", so applyFilterEvent never receives null from
        // here.
        owner.applyFilterEvent(filterEvent == null ? "{}" : filterEvent, true);
        return A_2.a;
    }
}
