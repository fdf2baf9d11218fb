/*
 * A web view that sets the IME options on its editor info and never returns a null input
 * connection, falling back to a basic one when the parent web view supplies none.
 */
package com.midarix.blibli.mta.shared.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * Enable input connection to AdvanceWebView
 */
class BaseInputAdvanceWebView: AdvancedWebView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        outAttrs?.imeOptions = 66
        val connection = super.onCreateInputConnection(outAttrs)
        if (connection == null) {
            // The false argument is BaseInputConnection's fullEditor flag, so this fallback is not
            // a full editor.
            return BaseInputConnection(this, false)
        }
        return connection
    }

}
