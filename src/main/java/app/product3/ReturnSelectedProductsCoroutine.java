package app.product3;

import Wt.C_2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import xt.A_2;

/**
 * Hands the selected products back to the caller as an activity result and closes the screen.
 */
public final class ReturnSelectedProductsCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoSearchWebViewFragment owner;
    public final String selectedProducts;

    public ReturnSelectedProductsCoroutine(PromoSearchWebViewFragment owner, String selectedProducts, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.selectedProducts = selectedProducts;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new ReturnSelectedProductsCoroutine(owner, selectedProducts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReturnSelectedProductsCoroutine coroutine = (ReturnSelectedProductsCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        Fragment owner = this.owner;
        // Forces a null check on owner before the intent is built.
        owner.getClass();
        Intent intent = new Intent();
        intent.putExtra("selectedProducts", selectedProducts);
        Activity activity = owner.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK; setting it before finish makes the result reach the
            // caller.
            activity.setResult(-1, intent);
        }
        // The activity is read again rather than reused, and each read is checked for null on its
        // own.
        Activity activity1 = owner.getActivity();
        if (activity1 != null) {
            activity1.finish();
        }
        return A_2.a;
    }
}
