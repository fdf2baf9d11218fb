/*
 * Exposes methods that WebView JavaScript can call; each one posts its work to the main looper,
 * because these interface methods are not called on the UI thread.
 */
package app.web.bridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import chrome.ProgressChromeClient

class WebBridge(@JvmField val context: Context) {

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String, fileName: String) {
        Handler(Looper.getMainLooper()).post {
            println("CALLLED dataUrl: $base64Data")
            println("CALLLED mimeType: $fileName")
        }
    }

    @JavascriptInterface
    fun notifyVideoEnd(progressChromeClient: ProgressChromeClient?) {
        Handler(Looper.getMainLooper()).post {
        }
    }
}
