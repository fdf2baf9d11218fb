/*
 * Suspend lambda that opens the fragment's original URL with the stored selectedProducts added as
 * a parameter, then finishes the current activity. It goes through Collections.openUrlWithParams
 * with a one-entry HashMap keyed selectedProducts. When the fragment has no Context it does
 * nothing, not even finish. invoke runs this immediately on a fresh instance.
 */
package app.product3;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import app.returns.ui3.Collections;

import app.router.LevelRouter;

import kotlin.Unit;

public final class SelectProductsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoDetailWebViewFragment owner;
    public final String selectedProducts;

    public SelectProductsCoroutine(PromoDetailWebViewFragment owner, String selectedProducts, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.selectedProducts = selectedProducts;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SelectProductsCoroutine(owner, selectedProducts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectProductsCoroutine coroutine = (SelectProductsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int defaultFlag = PromoDetailWebViewFragment.defaultFlag;
        PromoDetailWebViewFragment owner = this.owner;
        Context context = owner.getContext();
        // Without a Context nothing is opened and the activity is left running.
        if (context != null) {
            String originalUrl = owner.getOriginalUrl();
            // Holds one entry, whose value may be null.
            HashMap map = new HashMap<>();
            map.put("selectedProducts", selectedProducts);
            LevelRouter router = LevelRouter.INSTANCE;
            Collections.openUrlWithParams(context, originalUrl, map);
            // finish runs after openUrlWithParams returns; without an activity only the open call
            // takes effect.
            Activity activity = owner.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
