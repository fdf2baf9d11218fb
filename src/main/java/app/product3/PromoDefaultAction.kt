/*
 * Zero-argument callback for the promo detail fragment: action 0 returns its productSelector, and
 * any other value runs a script in its WebView and returns Unit, doing nothing when there is no
 * WebView.
 */
package app.product3

import android.webkit.WebView
import app.product3.JsResultCallback as PromoScriptCallback

class PromoDefaultAction(
    private val fragment: BlibliPromoDetailWebViewFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> fragment.productSelector
            else -> {
                val webView: WebView? = fragment.getWebView()
                webView?.evaluateJavascript(
                    "window.test.categoryButtonClicked();",
                    PromoScriptCallback(fragment, 3)
                )
                Unit
            }
        }
    }
}
