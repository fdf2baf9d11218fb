/*
 * Logs an error reported by the page. It parses the JSON string captured at construction into a
 * WebViewErrorModel with the fragment's Gson and writes one info line with the HTTP status, error
 * code, message and API path. It runs as a coroutine body with no suspension point, and create and
 * invoke give each run a new copy.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import com.midarix.blibli.mta.shared.webview.model.WebViewErrorModel;

public final class WebViewErrorLogger extends Dt.j_2 implements Kt.p_2 {
    public final BaseVeltaZaWebViewFragment this$0;
    public final String $error;

    public WebViewErrorLogger(Bt.d_2 continuation, BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$error = str;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new WebViewErrorLogger(continuation, this.this$0, this.$error);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewErrorLogger webViewErrorLogger = (WebViewErrorLogger) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        webViewErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebViewErrorModel webViewErrorModel;
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        // Any exception from parsing is logged at error level and turned into null, so malformed
        // JSON never fails the coroutine.
        try {
            webViewErrorModel = baseVeltaZaWebViewFragment.getGson().fromJson(this.$error, WebViewErrorModel.class);
        } catch (Exception e) {
            BaseVeltaZaWebViewFragment._access$getAppLogger$p$s_1189021564(baseVeltaZaWebViewFragment).error("failed to map WebView error object to gson", e);
            webViewErrorModel = null;
        }
        // A null model skips the info line. This happens on a parse failure, and also when Gson
        // returns null for a null or empty string.
        if (webViewErrorModel != null) {
            // For example, status 500, code E1, message boom and path /api/x give "WebView Error,
            // httpStatus: 500, errorCode: E1, errorMessage: boom, apiPath: /api/x". A null string
            // field prints as null.
            StringBuilder sb = new StringBuilder("WebView Error, httpStatus: ");
            sb.append(webViewErrorModel.getHttpStatus());
            sb.append(", errorCode: ");
            sb.append(webViewErrorModel.getErrorCode());
            sb.append(", errorMessage: ");
            sb.append(webViewErrorModel.getErrorMessage());
            sb.append(", apiPath: ");
            sb.append(webViewErrorModel.getApiPath());
            BaseVeltaZaWebViewFragment._access$getAppLogger$p$s_1189021564(baseVeltaZaWebViewFragment).info(sb.toString());
        }
        return xt.A_2.a;
    }
}
