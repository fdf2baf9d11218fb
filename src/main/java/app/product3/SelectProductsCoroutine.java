package app.product3;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import Wt.C_2;

import app.navigation.UrlNavigator;

import app.router.LevelRouter;

import xt.A_2;

/**
 * Reopens the original URL with the chosen products as a parameter, then closes the hosting
 * activity.
 */
public final class SelectProductsCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoDetailWebViewFragment owner;
    public final String selectedProducts;

    public SelectProductsCoroutine(PromoDetailWebViewFragment owner, String selectedProducts, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.selectedProducts = selectedProducts;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new SelectProductsCoroutine(owner, selectedProducts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectProductsCoroutine coroutine = (SelectProductsCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultFlag = PromoDetailWebViewFragment.defaultFlag;
        PromoDetailWebViewFragment owner = this.owner;
        Context context = owner.getContext();
        // A detached fragment has no context; then nothing is opened and the activity is left
        // open.
        if (context != null) {
            String originalUrl = owner.getOriginalUrl();
            HashMap map = new HashMap<>();
            // selectedProducts may be null here; the map still carries the key.
            map.put("selectedProducts", selectedProducts);
            LevelRouter router = LevelRouter.INSTANCE;
            UrlNavigator.openUrl(context, originalUrl, map);
            // Finishing happens only after openUrl returns, so the new screen is started before
            // this one goes.
            Activity activity = owner.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return A_2.a;
    }
}
