/*
 * Extends a progress-bar chrome client so that the fragment handles the page's requests for new
 * windows, geolocation, runtime permissions and file pickers. The progress views, web view and
 * chat handler go to the superclass. Each overridden callback forwards its arguments to a fragment
 * method, and the window and geolocation callbacks log a line first.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;
import cylaria.chat.CylaRiaChatHandler;
import chrome.ProgressChromeClient;

/** Chrome client that hands window creation, geolocation and permission prompts and file choosing to the fragment. */
public final class WebViewChromeClient extends ProgressChromeClient {
    public final BaseWebViewFragment fragment;

    public WebViewChromeClient(
        BaseWebViewFragment fragment,
        RelativeLayout progressBarContainer,
        RelativeLayout progressBar,
        AdvancedWebView webView,
        CylaRiaChatHandler chatHandler
    ) {
        super(progressBarContainer, progressBar, webView, chatHandler);
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        fragment.appLogger.info("onCreateWindow");
        // The dialog and user-gesture flags are dropped. The fragment's return value tells WebView
        // whether the app will supply the new window through resultMsg.
        return fragment.onCreateWindow(view, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        fragment.appLogger.info("onGeolocationPermissionsShowPrompt from " + origin);
        // WebView waits until the fragment answers through callback.invoke, with a grant or a
        // denial for this origin.
        BaseWebViewFragment._access$onGeoLocationPermissionsShowPrompt(fragment, origin, callback);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The fragment has to grant or deny the request itself, because this override does not
        // answer it.
        BaseWebViewFragment._access$onPermissionRequestByWebView(fragment, request);
    }

    @Override
    public boolean onShowFileChooser(
        WebView webView,
        ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams
    ) {
        BaseWebViewFragment._access$onShowFileChooser(fragment, filePathCallback, fileChooserParams);
        // Returning true tells WebView that the app now owns filePathCallback. The fragment must
        // therefore call onReceiveValue on it at some point, passing null if the user cancels.
        return true;
    }
}
