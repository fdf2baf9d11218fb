/*
 * Runs ProductDraftListScreen.load inside a j_2 subclass: invoke makes a fresh instance through
 * create and runs its body at once.
 */
package app.coroutine2;

import Bt.d_2;

import Dt.j_2;

import E8.x_2;

import Kt.p_2;

import Wt.C_2;

import xt.A_2;

public final class LoadCoroutine extends j_2 implements p_2 {

    public final ProductDraftListScreen screen;

    public LoadCoroutine(ProductDraftListScreen productDraftListScreen, d_2 continuation) {
        super(2, continuation);
        this.screen = productDraftListScreen;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each copy keeps the same screen, so every launch reloads that one screen.
        return new LoadCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCoroutine loadCoroutine = (LoadCoroutine) create((C_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        // The body's return value is dropped and A_2.a is returned in its place.
        loadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to x_2.F before load is called.
        x_2.F(obj);
        this.screen.load();
        return A_2.a;
    }
}
