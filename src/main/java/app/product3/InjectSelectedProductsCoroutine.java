/*
 * Suspend lambda that takes the selectedProducts argument extra of a PromoDetailWebViewFragment
 * and passes it into the page by running JavaScript on the fragment's WebView. The text is
 * escaped, embedded in one call to window.test.setSelectedProductsFromAddProduct and evaluated
 * with a SwitchValueCallback built from the fragment, the raw value and 4. Nothing runs when the
 * extra or the WebView is null.
 */
package app.product3;

import app.product.ui.SwitchValueCallback;

import kotlinx.coroutines.CoroutineScope;


import android.webkit.WebView;

import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment;

import kotlin.Unit;

public final class InjectSelectedProductsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoDetailWebViewFragment owner;

    public InjectSelectedProductsCoroutine(PromoDetailWebViewFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InjectSelectedProductsCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InjectSelectedProductsCoroutine coroutine = (InjectSelectedProductsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the arguments are read.
        kotlin.ResultKt.throwOnFailure(result);
        int defaultFlag = PromoDetailWebViewFragment.defaultFlag;
        BaseWebViewFragment owner = this.owner;
        String selectedProducts = owner.getExtraFromArguments().get("selectedProducts");
        if (selectedProducts != null) {
            // Escape the value so it stays inside the single-quoted JavaScript string literal
            String escapedProducts = selectedProducts.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // For a raw value a'b\c the script is
            // window.test.setSelectedProductsFromAddProduct('a\'b\\c'); . The backslash replace
            // runs first, so the backslashes added for quotes and line breaks are not doubled
            // again.
            String script = "window.test.setSelectedProductsFromAddProduct('" + escapedProducts + "');";
            WebView webView = owner.getWebView();
            if (webView != null) {
                // The callback receives the raw, unescaped value, not the escaped text.
                webView.evaluateJavascript(script, new SwitchValueCallback(owner, selectedProducts, 4));
            }
        }
        return Unit.INSTANCE;
    }
}
