/*
 * Receives the result of an evaluateJavascript call and logs which script has completed. The int
 * fixed at construction picks the message.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.ValueCallback;

public final class JsCallbackLogger implements ValueCallback {
    public final int $r8$classId;
    public final BaseVeltaZaWebViewFragment this$0;

    public JsCallbackLogger(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = baseVeltaZaWebViewFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Code 0 logs the seller tracker message and any other code logs the MoEngage message. The
        // value must be a String or null, or the cast throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                BaseVeltaZaWebViewFragment._access$getAppLogger$p$s_1189021564(this.this$0).info("Seller Apps Tracker Event Callback");
                return;
            default:
                String str2 = (String) obj;
                BaseVeltaZaWebViewFragment._access$getAppLogger$p$s_1189021564(this.this$0).info("MoEngage Track Callback");
                return;
        }
    }
}
