package app.promotion.ui;

import android.app.Activity;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity;

import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import continuation.Continuation2;
import functions.SuspendFunction2;
import runtime.Unit;
import suspend.SuspendLambda;

/**
 * Finishes the item activity with an OK result when the received flag is true.
 */
public final class AddEditPromoItemFinisher
extends SuspendLambda
implements SuspendFunction2 {
    public boolean finished;
    public final AddEditProductPromoItemActivity activity;

    public AddEditPromoItemFinisher(AddEditProductPromoItemActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        AddEditPromoItemFinisher addEditPromoItemFinisher = new AddEditPromoItemFinisher(this.activity, continuation);
        addEditPromoItemFinisher.finished = (Boolean)object;
        return addEditPromoItemFinisher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean)object;
        return ((AddEditPromoItemFinisher)this.create(bl, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        if (this.finished) {
            int n = AddEditProductPromoItemActivity.initialState2;
            Activity activity = this.activity;
            // -1 equals Activity.RESULT_OK and must be set before finish.
            activity.setResult(-1);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
