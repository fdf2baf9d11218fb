/*
 * Replaces the fragment's web view. The body destroys the current WebView if there is one, clears
 * the fragment's reference and then asks the fragment to build a new one. It has no suspension
 * point, so a run completes in one step. create and invoke give each run a new instance bound to
 * the same fragment.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.WebView;
import kotlin.Unit;

public final class WebViewRecreateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseWebViewFragment this$0;

    public WebViewRecreateCoroutine(BaseWebViewFragment baseWebViewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WebViewRecreateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewRecreateCoroutine webViewRecreateCoroutine = (WebViewRecreateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewRecreateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, so on failure the
        // old view is neither destroyed nor replaced.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseWebViewFragment baseWebViewFragment = this.this$0;
        WebView webView = baseWebViewFragment.getWebView();
        if (webView != null) {
            webView.destroy();
        }
        // The reference is cleared before recreateWebView so that getWebView never hands out the
        // destroyed view, since a destroyed WebView must not be used again.
        baseWebViewFragment.setWebView(null);
        baseWebViewFragment.recreateWebView();
        return Unit.INSTANCE;
    }
}
