/*
 * A coroutine body that calls applySearchQuery on its OrderListFragment once when it runs. create
 * makes a fresh copy bound to a new continuation. invoke builds that copy, runs its body straight
 * away and returns A_2.a.
 */
package app.order2;

import E8.x_2;

import Kt.p_2;

import Wt.C_2;

import xt.A_2;

public final class RefreshOrderCoroutine extends Dt.j_2 implements p_2 {
    public final OrderListFragment owner;

    public RefreshOrderCoroutine(OrderListFragment owner, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        // The value argument is ignored; only owner and the new continuation carry over.
        return new RefreshOrderCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshOrderCoroutine coroutine = (RefreshOrderCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(result);
        owner.applySearchQuery();
        return A_2.a;
    }
}
