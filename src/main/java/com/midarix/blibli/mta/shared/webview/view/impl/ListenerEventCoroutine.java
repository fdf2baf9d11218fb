package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;
import kotlin.Unit;

/**
 * Coroutine that tells the page a bridge listener call has succeeded.
 */
public final class ListenerEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $listenerId;
    public final BaseVeltaZaWebViewFragment this$0;

    public ListenerEventCoroutine(kotlin.coroutines.Continuation continuation, BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$listenerId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListenerEventCoroutine(continuation, this.this$0, this.$listenerId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListenerEventCoroutine listenerEventCoroutine = (ListenerEventCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listenerEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The listener id goes between single quotes without escaping, so an id that contains a
        // quote would break the script. Example: "abc" gives detail { listenerId: 'abc', success:
        // true }.
        String format = "window.dispatchEvent(new CustomEvent('webview-bridge-listener', { detail: { listenerId: '" + this.$listenerId + "', success: true } }));";
        WebView webView = this.this$0.getWebView();
        // With no WebView, the success event is never delivered to the page.
        if (webView != null) {
            webView.evaluateJavascript(format, new JsCallbackLogger(this.this$0, 1));
        }
        return Unit.INSTANCE;
    }
}
