/*
 * Sends user metadata to the page loaded in the fragment's WebView. invoke reads its two arguments
 * as location coordinates, wraps them with the stored Network in a UserMetaData, serializes that
 * with the fragment's Gson, and calls window.onUserMetaDataSuccess with the JSON.
 * UserMetaDataResultCallback receives the script's result.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.jvm.functions.Function2;
import text.MessageFormatter;
import android.webkit.WebView;
import util.AppUtils;
import com.midarix.blibli.mta.shared.webview.model.Location;
import com.midarix.blibli.mta.shared.webview.model.Network;
import com.midarix.blibli.mta.shared.webview.model.UserMetaData;
import kotlin.Unit;

public final class SendUserMetaDataFunction implements Function2 {
    public final Network network;
    public final BaseVeltaZaWebViewFragment view;

    public SendUserMetaDataFunction(Network network, BaseVeltaZaWebViewFragment view) {
        this.network = network;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to Double, so any other type throws ClassCastException; null
        // stays null and goes to AppUtils.doubleOrZero.
        Double d = (Double) obj;
        Double d2 = (Double) obj2;
        String valueOf = String.valueOf(931019);
        // The JSON is built once so the same string goes into the script and into the callback.
        String jsonElement = this.view.getGson().toJson(new UserMetaData(valueOf, new Location(AppUtils.doubleOrZero(d), AppUtils.doubleOrZero(d2)), null, this.network, 4, null));
        WebView webView = this.view.getWebView();
        // Without a WebView the JSON is built but not sent, and no callback runs.
        if (webView != null) {
            // The JSON becomes the script's argument, e.g. window.onUserMetaDataSuccess({...});
            // for an object.
            webView.evaluateJavascript(MessageFormatter.concat("window.onUserMetaDataSuccess(", jsonElement, ");"), new UserMetaDataResultCallback(this.view, jsonElement));
        }
        return Unit.INSTANCE;
    }
}
