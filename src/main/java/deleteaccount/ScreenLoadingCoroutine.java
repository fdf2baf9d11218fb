/*
 * Coroutine body that turns the config's loading flag on and then passes the stored message to the
 * onComplete callback.
 */
package deleteaccount;

import E8.x_2;

import app.result2.BaseConfig;

import xt.A_2;

public final class ScreenLoadingCoroutine extends Dt.j_2 implements Kt.p_2 {

    public final BaseConfig viewModel;

    public final Kt.l_2 onComplete;

    public final String message;

    public ScreenLoadingCoroutine(BaseConfig config, Kt.l_2 function1, String str, Bt.d_2 continuation) {
        super(2, continuation);
        this.viewModel = config;
        this.onComplete = function1;
        this.message = str;
    }

    /**
     * create ignores obj and copies all three fields into a new instance bound to the given
     * continuation.
     */
    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        Kt.l_2 function1 = this.onComplete;
        String str = this.message;
        return new ScreenLoadingCoroutine(this.viewModel, function1, str, continuation);
    }

    /**
     * Runs the new instance's body immediately and returns A_2.a. The body's own result is not
     * passed on.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScreenLoadingCoroutine coroutine = (ScreenLoadingCoroutine) create((Wt.C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        BaseConfig config = this.viewModel;
        // Loading is set before the callback runs, so code in onComplete sees loading already on.
        config.loadingState.setLoading(true);
        this.onComplete.invoke(this.message);
        return A_2.a;
    }

}
