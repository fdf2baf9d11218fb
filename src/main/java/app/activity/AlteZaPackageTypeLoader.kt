/*
 * Waits one second, then asks the fragment's web view for the page's window.order.packageType and
 * passes the result to a WebViewValueCallback of kind 1; without a web view nothing happens.
 */
package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scripting.WebViewValueCallback

class AlteZaPackageTypeLoader(
    private val detailFragment: AlteZaWebViewFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // The web view is read after the delay, so a view cleared during the wait is skipped.
        val webView = detailFragment.webView
        if (webView != null) {
            webView.evaluateJavascript(
                "window.order && window.order.packageType",
                WebViewValueCallback(
                    detailFragment,
                    1,
                ),
            )
        }
    }
}
