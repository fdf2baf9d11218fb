package sslerror

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.Toast

/** The state of a web view's SSL error prompt: whether the error was handled, and the message to show. */
class SslErrorDelegate {
    var handled: Boolean = false
    var message: String = ""

    /**
     * A page's SSL error (WebViewFragment): the load is cancelled, as WebViewClient's default handling does, and the
     * route's message, when it has one, is shown the first time only.
     */
    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
        if (!handled && message.isNotEmpty() && view != null) {
            Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
        }
        handled = true
    }
}
