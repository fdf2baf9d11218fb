/*
 * Suspend lambda that receives a count and reflects it on AddEditProductPromoActivity. The label
 * shows a plural text for the count, and the button is enabled only when the count is positive.
 * invoke unboxes the number, and create builds a fresh instance holding it. invokeSuspend then
 * runs once to the end without suspending.
 */
package app.promotion.ui;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util4.AppUtils2;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddEditPromoCountUpdater
extends SuspendLambda
implements SuspendFunction2 {
    public int count;
    public final AddEditProductPromoActivity activity;

    public AddEditPromoCountUpdater(AddEditProductPromoActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        AddEditPromoCountUpdater addEditPromoCountUpdater = new AddEditPromoCountUpdater(this.activity, continuation);
        addEditPromoCountUpdater.count = ((Number)object).intValue();
        return addEditPromoCountUpdater;
    }

    @Override
    public final Object invoke(Object number, Object object) {
        int n = ((Number)number).intValue();
        // Each call gets its own instance, so successive emissions never share a count.
        return ((AddEditPromoCountUpdater)this.create(n, (Continuation2)object)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int n = this.count;
        int n2 = 2131820556;
        int n3 = 2131955723;
        int n4 = AddEditProductPromoActivity.initialState;
        AddEditProductPromoActivity activity = this.activity;
        // The two fixed resource ids and the count go to AppUtils2.getPluralString, and the label
        // text is rebuilt on every emission.
        activity.getBinding().labelText.setText(AppUtils2.getPluralString(activity, n2, n, Integer.valueOf(n3)));
        // Example: a count of 0 disables the button and a count of 3 enables it; negative counts
        // also disable it.
        boolean enabled = n > 0;
        activity.getBinding().button.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
