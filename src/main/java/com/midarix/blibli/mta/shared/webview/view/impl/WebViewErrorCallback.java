/*
 * Defers a call to a superclass error handler of SellerWebViewClient as a zero-argument callback.
 * Code 0 forwards a load error, and any other code forwards an HTTP error response, using the view
 * and request captured at construction.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class WebViewErrorCallback implements Kt.a_2 {
    public final int $switch_field$0;
    /**
     * Holds either a WebResourceError or a WebResourceResponse. The code must match that type or
     * the cast in invoke throws ClassCastException, for example code 0 given a response.
     */
    public final Object earlyError;
    public final SellerWebViewClient this$0;
    public final WebResourceRequest val$request;
    public final WebView val$view;

    public WebViewErrorCallback(SellerWebViewClient sellerWebViewClient, WebView view, WebResourceRequest request, Object obj3, int i) {
        this.$switch_field$0 = i;
        this.this$0 = sellerWebViewClient;
        this.val$view = view;
        this.val$request = request;
        this.earlyError = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field$0) {
            case 0:
                SellerWebViewClient.invokeSuperOnReceivedError(this.this$0, this.val$view, this.val$request, (WebResourceError) this.earlyError);
                return xt.A_2.a;
            default:
                SellerWebViewClient.invokeSuperOnReceivedHttpError(this.this$0, this.val$view, this.val$request, (WebResourceResponse) this.earlyError);
                return xt.A_2.a;
        }
    }
}
