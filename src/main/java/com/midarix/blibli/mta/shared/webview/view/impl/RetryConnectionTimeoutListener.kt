package com.midarix.blibli.mta.shared.webview.view.impl

import app.dialog2.ConfirmCallback

/** Retry action of a web page's connection timeout dialog: the page loads its URL again. */
class RetryConnectionTimeoutListener(private val fragment: BaseVeltaZaWebViewFragment) : ConfirmCallback {

    override fun onConfirm() {
        fragment.retryLoadUrl()
    }
}
