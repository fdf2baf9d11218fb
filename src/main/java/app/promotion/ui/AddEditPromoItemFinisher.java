/*
 * Suspend lambda that receives a boolean and, when it is true, closes
 * AddEditProductPromoItemActivity with RESULT_OK; false leaves the screen open. invoke unboxes the
 * flag and runs a fresh instance at once, without suspending.
 */
package app.promotion.ui;

import android.app.Activity;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddEditPromoItemFinisher
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public boolean finished;
    public final AddEditProductPromoItemActivity activity;

    public AddEditPromoItemFinisher(AddEditProductPromoItemActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        AddEditPromoItemFinisher addEditPromoItemFinisher = new AddEditPromoItemFinisher(this.activity, continuation);
        // Unboxing a null Boolean here would throw NullPointerException.
        addEditPromoItemFinisher.finished = (Boolean)object;
        return addEditPromoItemFinisher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean)object;
        return ((AddEditPromoItemFinisher)this.create(bl, (Continuation)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the incoming object is a failed Result, before any UI
        // work is done.
        ResultKt.throwOnFailure(object);
        // A false value returns Unit without touching the activity.
        if (this.finished) {
            Activity activity = this.activity;
            // The result must be set before finish.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
