package app.product3;

import app.product.ui.SwitchValueCallback;

import Wt.C_2;

import Y.l0_2;

import android.webkit.WebView;

import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment;

import xt.A_2;

/**
 * Pushes the selectedProducts argument into the page by calling a JavaScript function on
 * window.test.
 */
public final class InjectSelectedProductsCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoDetailWebViewFragment owner;

    public InjectSelectedProductsCoroutine(PromoDetailWebViewFragment owner, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new InjectSelectedProductsCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InjectSelectedProductsCoroutine coroutine = (InjectSelectedProductsCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultFlag = PromoDetailWebViewFragment.defaultFlag;
        BaseWebViewFragment owner = this.owner;
        String selectedProducts = (String) owner.getExtraFromArguments().get("selectedProducts");
        // With no such argument no script runs at all.
        if (selectedProducts != null) {
            // Escape the value so it stays inside the single-quoted JavaScript string literal
            String escapedProducts = selectedProducts.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Example: a value of it's becomes 'it\'s' in the call, keeping the literal closed.
            String script = l0_2.l("window.test.setSelectedProductsFromAddProduct('", escapedProducts, "');");
            WebView webView = owner.getWebView();
            if (webView != null) {
                // The callback receives the raw value, not the escaped one.
                webView.evaluateJavascript(script, new SwitchValueCallback(owner, selectedProducts, 4));
            }
        }
        return A_2.a;
    }
}
