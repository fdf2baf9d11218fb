/*
 * Handles the download-complete broadcast: it logs the event and closes the fragment's loading
 * dialog if the host activity is still live.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util4.AppUtils2;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final BaseWebViewFragment this$0;

    public DownloadCompleteReceiver(BaseWebViewFragment baseWebViewFragment) {
        super();
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseWebViewFragment baseWebViewFragment = this.this$0;
        baseWebViewFragment.appLogger.info("onDownloadCompleted");
        Activity activity = baseWebViewFragment.getActivity();
        // The null check keeps isFinishing from being called while the fragment is detached. The
        // dialog is closed only when the helper reports true for an attached activity that is not
        // finishing.
        if (AppUtils2.toBooleanOrFalse(activity != null ? Boolean.valueOf(!activity.isFinishing()) : null)) {
            baseWebViewFragment.dismissLoadingDialog();
        }
    }
}
