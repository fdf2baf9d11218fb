package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;

/**
 * Coroutine that throws away the current WebView and builds a new one.
 */
public final class WebViewRecreateCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseWebViewFragment this$0;

    public WebViewRecreateCoroutine(BaseWebViewFragment baseWebViewFragment, Bt.d_2 continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new WebViewRecreateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewRecreateCoroutine webViewRecreateCoroutine = (WebViewRecreateCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        webViewRecreateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        BaseWebViewFragment baseWebViewFragment = this.this$0;
        WebView webView = baseWebViewFragment.getWebView();
        if (webView != null) {
            // Destroy the old view before clearing the reference; once the reference is null it
            // can no longer be destroyed.
            webView.destroy();
        }
        // Cleared before recreating, so code that runs during recreation sees no stale view.
        baseWebViewFragment.setWebView(null);
        baseWebViewFragment.recreateWebView();
        return xt.A_2.a;
    }
}
