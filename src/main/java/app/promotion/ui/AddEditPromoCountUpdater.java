package app.promotion.ui;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util4.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows the selected count and enables the action button on the add or edit
 * screen.
 */
public final class AddEditPromoCountUpdater
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int count;
    public final AddEditProductPromoActivity activity;

    public AddEditPromoCountUpdater(AddEditProductPromoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        AddEditPromoCountUpdater addEditPromoCountUpdater = new AddEditPromoCountUpdater(this.activity, continuation);
        addEditPromoCountUpdater.count = ((Number)object).intValue();
        return addEditPromoCountUpdater;
    }

    @Override
    public final Object invoke(Object number, Object object) {
        int n = ((Number)number).intValue();
        return ((AddEditPromoCountUpdater)this.create(n, (Continuation)object)).invokeSuspend((Object)Unit.INSTANCE);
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
        // The count picks the plural form and is passed with the extra resource argument into the
        // label text.
        activity.getBinding().labelText.setText(AppUtils2.getPluralString(activity, n2, n, Integer.valueOf(n3)));
        // With zero or a negative count the button is disabled, so nothing can be submitted empty.
        boolean enabled = n > 0;
        activity.getBinding().button.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
