/*
 * Holds a two-argument suspend callback that receives a Boolean and dismisses the captured owner
 * when the value is true; false does nothing. create makes a fresh instance for each call that
 * carries the Boolean. invoke runs that new instance's body at once and returns A_2.a.
 */
package app.storeinfo.ui;

import Bt.d_2;
import Ct.a_2;
import Dt.j_2;
import E8.x_2;
import Kt.p_2;
import xt.A_2;

public final class ConsumerWrapper extends j_2 implements p_2 {

    public boolean shouldDismiss;

    public final DismissibleDialogOwner owner;

    public ConsumerWrapper(DismissibleDialogOwner dismissibleDialogOwner, d_2 continuation) {
        super(2, continuation);
        this.owner = dismissibleDialogOwner;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ConsumerWrapper consumerWrapper = new ConsumerWrapper(this.owner, continuation);
        // Unboxing throws NullPointerException for null and ClassCastException for a value that is
        // not a Boolean, so callers must pass a non-null Boolean.
        consumerWrapper.shouldDismiss = ((Boolean) obj).booleanValue();
        return consumerWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ConsumerWrapper consumerWrapper = (ConsumerWrapper) create((Boolean) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        consumerWrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        // shouldDismiss is only set by create, so the body must run on an instance made by create,
        // as invoke does. On an instance built directly by the constructor it stays false and
        // nothing is dismissed.
        if (this.shouldDismiss) {
            this.owner.dismiss();
        }
        return A_2.a;
    }
}
