/*
 * Receives the result of the onUserMetaDataSuccess script and writes a debug log with the JSON
 * that was sent.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.ValueCallback;

public final class UserMetaDataResultCallback implements ValueCallback {
    public final BaseVeltaZaWebViewFragment view;
    public final String metaDataJson;

    public UserMetaDataResultCallback(BaseVeltaZaWebViewFragment view, String metaDataJson) {
        this.view = view;
        this.metaDataJson = metaDataJson;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The cast throws ClassCastException if a value other than a String arrives.
        String result = (String) obj;
        view.appLogger.debug("onUserMetaDataSuccess " + metaDataJson);
    }
}
