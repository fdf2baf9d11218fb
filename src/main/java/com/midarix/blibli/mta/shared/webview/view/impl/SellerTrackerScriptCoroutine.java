package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;
import kotlin.Unit;

/**
 * Coroutine that registers a page listener which forwards tracker event details to the native
 * interface as JSON.
 */
public final class SellerTrackerScriptCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseVeltaZaWebViewFragment this$0;

    public SellerTrackerScriptCoroutine(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SellerTrackerScriptCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SellerTrackerScriptCoroutine sellerTrackerScriptCoroutine = (SellerTrackerScriptCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sellerTrackerScriptCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This body never suspends, so it finishes in a single pass.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WebView webView = this.this$0.getWebView();
        // The WebView may already be gone, for example after recreation; then the listener is
        // simply not added.
        if (webView != null) {
            // A missing detail or gaJson is sent as "{}", so the native side always gets valid
            // JSON.
            webView.evaluateJavascript("window.addEventListener('SELLER_APPS_TRACKER_EVENT', event => { SellerAndroidWebInterface.logEvent(JSON.stringify(event.detail?.gaJson || {})) })", new JsCallbackLogger(this.this$0, 0));
        }
        return Unit.INSTANCE;
    }
}
