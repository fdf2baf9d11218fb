/*
 * Suspend lambda that receives a boolean and passes it to AppUtils2.setVisibilityOrGone for the
 * info text view inside the content frame of the SearchProductPromoActivity binding. invoke
 * unboxes the flag, create stores it in a fresh instance, and invokeSuspend applies it once
 * without suspending, so every emission updates the view.
 */
package app.promotion.ui;

import android.widget.TextView;

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util4.AppUtils2;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchPromoToggleCollector
extends SuspendLambda
implements SuspendFunction2 {
    public boolean visible;
    public final SearchProductPromoActivity activity;

    public SearchPromoToggleCollector(SearchProductPromoActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        SearchPromoToggleCollector searchPromoToggleCollector = new SearchPromoToggleCollector(this.activity, continuation);
        // A null Boolean would throw NullPointerException on unboxing.
        searchPromoToggleCollector.visible = (Boolean)object;
        return searchPromoToggleCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean)object;
        return ((SearchPromoToggleCollector)this.create(bl, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        boolean bl = this.visible;
        int n = SearchProductPromoActivity.defaultIndex;
        // The binding is read from the activity on each emission rather than kept here, so the
        // activity's current binding is used.
        AppUtils2.setVisibilityOrGone((TextView)this.activity.getBinding().contentFrame.infoText, bl);
        return Unit.INSTANCE;
    }
}
