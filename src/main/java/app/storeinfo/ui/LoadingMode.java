/*
 * Suspend callback that takes a Boolean and dismisses the captured Slot when the value is true,
 * otherwise returning with no effect. create copies the Boolean into a new instance, and invoke
 * runs that instance's body straight away, so each call reads its own Boolean instead of sharing
 * one.
 */
package app.storeinfo.ui;

import Bt.d_2;
import Ct.a_2;
import Dt.j_2;
import E8.x_2;
import Kt.p_2;
import xt.A_2;

public final class LoadingMode extends j_2 implements p_2 {

    public boolean shouldDismiss;

    public final Slot dialog;

    public LoadingMode(Slot slot, d_2 continuation) {
        super(2, continuation);
        this.dialog = slot;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        LoadingMode loadingMode = new LoadingMode(this.dialog, continuation);
        loadingMode.shouldDismiss = ((Boolean) obj).booleanValue();
        return loadingMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The Boolean cast needs a non-null Boolean; a null or any other type fails here, before
        // anything is dismissed.
        LoadingMode loadingMode = (LoadingMode) create((Boolean) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        loadingMode.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        if (this.shouldDismiss) {
            this.dialog.dismiss();
        }
        return A_2.a;
    }
}
