/*
 * Suspend lambda that receives a boolean and, when it is true, closes
 * SearchProductPromoItemActivity with a success result; false leaves the screen open. invoke
 * unboxes the flag and runs a fresh instance at once, without suspending.
 */
package app.promotion.ui;

import android.app.Activity;

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchPromoItemFinisher
extends SuspendLambda
implements SuspendFunction2 {
    public boolean finished;
    public final SearchProductPromoItemActivity activity;

    public SearchPromoItemFinisher(SearchProductPromoItemActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        SearchPromoItemFinisher searchPromoItemFinisher = new SearchPromoItemFinisher(this.activity, continuation);
        // Unboxing a null Boolean here would throw NullPointerException.
        searchPromoItemFinisher.finished = (Boolean)object;
        return searchPromoItemFinisher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean)object;
        return ((SearchPromoItemFinisher)this.create(bl, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A false value returns Unit without touching the activity.
        if (this.finished) {
            int n = SearchProductPromoItemActivity.defaultIndex2;
            Activity activity = this.activity;
            // -1 is the value of Activity.RESULT_OK. It is set before finish so that it goes with
            // the closing activity.
            activity.setResult(-1);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
