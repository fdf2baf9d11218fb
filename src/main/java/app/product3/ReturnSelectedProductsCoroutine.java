/*
 * Suspend lambda that returns the stored selectedProducts string to the caller of the hosting
 * activity, then closes that activity. It puts the string into a new Intent under the
 * selectedProducts key, sets it as the RESULT_OK result and calls finish. invoke runs this at once
 * on a fresh instance for the given continuation.
 */
package app.product3;

import promo.PromoSearchWebViewFragment;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

public final class ReturnSelectedProductsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoSearchWebViewFragment owner;
    public final String selectedProducts;

    public ReturnSelectedProductsCoroutine(PromoSearchWebViewFragment owner, String selectedProducts, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.selectedProducts = selectedProducts;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReturnSelectedProductsCoroutine(owner, selectedProducts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReturnSelectedProductsCoroutine coroutine = (ReturnSelectedProductsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        Fragment owner = this.owner;
        // Throws NullPointerException if owner is null, before any Intent is built.
        owner.getClass();
        Intent intent = new Intent();
        // A null selectedProducts is still put under the key as a null extra.
        intent.putExtra("selectedProducts", selectedProducts);
        // The activity is looked up separately for each step; if the fragment has no activity,
        // setResult and finish are each skipped without error.
        Activity activity = owner.getActivity();
        if (activity != null) {
            // Setting the result before finish makes it reach the caller.
            activity.setResult(Activity.RESULT_OK, intent);
        }
        Activity activity1 = owner.getActivity();
        if (activity1 != null) {
            activity1.finish();
        }
        return Unit.INSTANCE;
    }
}
