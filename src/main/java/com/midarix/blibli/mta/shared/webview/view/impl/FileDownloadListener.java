/*
 * Passes each WebView download request to the fragment's downloadFromUrl with the URL, user agent,
 * content disposition and MIME type, and drops the content length.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.DownloadListener;

public final class FileDownloadListener implements DownloadListener {
    public final BaseWebViewFragment this$0;

    public FileDownloadListener(BaseWebViewFragment baseWebViewFragment) {
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        BaseWebViewFragment.downloadFromUrl(this.this$0, str, str2, str3, str4);
    }
}
