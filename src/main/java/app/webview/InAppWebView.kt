/*
 * Subclasses WebView to log each dispatched key event and each key-down at error level, then
 * passes both to the standard WebView handling unchanged.
 */
package app.webview

import android.content.Context
import android.view.KeyEvent
import android.webkit.WebView
import app.logging3.Logger2 as Logger

class InAppWebView(context: Context) : WebView(context) {

    /**
     * Prefix for every log line from this view.
     */
    val logTag: String = "InApp_5.2.2__InAppWebView"

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        Logger.error(logTag + " dispatchKeyEvent() : event: " + event)
        // Returning the base result means logging never changes whether the key counts as handled.
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Logger.error(logTag + " onKeyDown() : keyCode: " + keyCode + " , event: " + event)
        return super.onKeyDown(keyCode, event)
    }
}
