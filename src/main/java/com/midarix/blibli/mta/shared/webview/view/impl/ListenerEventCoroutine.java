/*
 * Tells the page that a bridge listener has succeeded. It does this by running a script that
 * dispatches a webview-bridge-listener CustomEvent carrying the listener id and success true. It
 * runs as a coroutine body with no suspension point. create and invoke copy the fragment and the
 * id into a new instance for each run.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;

public final class ListenerEventCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final String $listenerId;
    public final BaseVeltaZaWebViewFragment this$0;

    public ListenerEventCoroutine(Bt.d_2 continuation, BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$listenerId = str;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new ListenerEventCoroutine(continuation, this.this$0, this.$listenerId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListenerEventCoroutine listenerEventCoroutine = (ListenerEventCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        listenerEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        String format = Y.l0_2.n(new StringBuilder("window.dispatchEvent(new CustomEvent('webview-bridge-listener', { detail: { listenerId: '"), this.$listenerId, "', success: true } }));");
        WebView webView = this.this$0.getWebView();
        // When getWebView returns null, no script runs and the event is dropped without notice.
        // Otherwise the result goes to JsCallbackLogger with code 1, which logs the MoEngage
        // callback message.
        if (webView != null) {
            webView.evaluateJavascript(format, new JsCallbackLogger(this.this$0, 1));
        }
        return xt.A_2.a;
    }
}
