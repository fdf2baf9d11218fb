package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

/**
 * On a first-load internal error, closes the add/edit product screen and reports the server-down
 * state.
 */
public final class ServerDownHandler extends Dt.j_2 implements Kt.p_2 {
    public final AddEditProductActivity activity;

    public ServerDownHandler(AddEditProductActivity addEditProductActivity, Bt.d_2 continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new ServerDownHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        ServerDownHandler serverDownHandler = (ServerDownHandler) create((Boolean) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        serverDownHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        AddEditProductActivity addEditProductActivity = this.activity;
        // finish runs before showServerDown, so the message is shown while the screen is already
        // finishing.
        addEditProductActivity.finish();
        addEditProductActivity.showServerDown("Add/Edit Product First load internal error");
        return xt.A_2.a;
    }
}
