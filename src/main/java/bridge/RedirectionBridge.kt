package bridge

import android.webkit.JavascriptInterface
import app.core.data.WebViewHelper
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment as BackPressHandler
import java.lang.ref.WeakReference

/**
 * The "SellerAndroidRedirectionWebInterface" that [WebViewHelper.registerBridge] adds to the web view. Once the
 * helper's redirections are used up, its script points the page router's push and go here, so an in-page route
 * change is handed to [WebViewHelper.navigateTo] with the current page (which then shows the error).
 */
class RedirectionBridge(private val helper: WebViewHelper) {

    @JavascriptInterface
    fun onURLRedirect() {
        // Interface calls come on a web-view background thread: the helper runs on the view's thread.
        val act = (helper.payload as WeakReference<*>?)?.get() as BackPressHandler?
        val webView = act?.getCurrentWebView() ?: return
        webView.post { helper.navigateTo(webView.url.orEmpty()) }
    }
}
