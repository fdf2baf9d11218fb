/*
 * Coroutine body driven by a Boolean. When the value is false it calls submitOtp(false,
 * UpdateResult.INSTANCE) on the InputOtpViewModel, and when it is true it does nothing.
 */
package deleteaccount;

import E8.x_2;

import accountstate.UpdateResult;
import app.deleteaccount.InputOtpViewModel;

import xt.A_2;

public final class StoreStateUpdater extends Dt.j_2 implements Kt.p_2 {
    public boolean isAvailable;
    public final InputOtpViewModel sessionStore;
    public StoreStateUpdater(InputOtpViewModel inputOtpViewModel, Bt.d_2 continuation) {
        super(2, continuation);
        this.sessionStore = inputOtpViewModel;
    }

    /**
     * create unboxes obj into isAvailable, so a non-Boolean throws ClassCastException and null
     * throws NullPointerException.
     */
    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        StoreStateUpdater updater = new StoreStateUpdater(this.sessionStore, continuation);
        updater.isAvailable = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is unboxed here and reboxed on the way into create. For example, false yields
        // a fresh updater with isAvailable false, whose body then submits.
        StoreStateUpdater updater = (StoreStateUpdater) create(((Boolean) value).booleanValue(), (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        if (!this.isAvailable) {
            UpdateResult updateResult = UpdateResult.INSTANCE;
            this.sessionStore.submitOtp(false, updateResult);
        }
        return A_2.a;
    }

}
