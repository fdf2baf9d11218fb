/*
 * Adds a script to the fragment's web view that listens for SELLER_APPS_TRACKER_EVENT and passes
 * each event's gaJson detail, as a JSON string, to SellerAndroidWebInterface.logEvent. It runs as
 * a coroutine body with no suspension point, and create and invoke build a new copy bound to the
 * same fragment for each run.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;

public final class SellerTrackerScriptCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseVeltaZaWebViewFragment this$0;

    public SellerTrackerScriptCoroutine(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, Bt.d_2 continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new SellerTrackerScriptCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SellerTrackerScriptCoroutine sellerTrackerScriptCoroutine = (SellerTrackerScriptCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        sellerTrackerScriptCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        WebView webView = this.this$0.getWebView();
        // Nothing is added when getWebView returns null.
        if (webView != null) {
            // An event with no detail or no gaJson sends '{}'. Each run adds another anonymous
            // listener, so running this twice on one page logs every event twice. The result
            // callback is JsCallbackLogger with code 0.
            webView.evaluateJavascript("window.addEventListener('SELLER_APPS_TRACKER_EVENT', event => { SellerAndroidWebInterface.logEvent(JSON.stringify(event.detail?.gaJson || {})) })", new JsCallbackLogger(this.this$0, 0));
        }
        return xt.A_2.a;
    }
}
