/*
 * Guards navigation in a web view fragment that it holds only through a weak reference. A
 * main-frame 404, or a back step once count has run down to zero, injects a script that reroutes
 * the page's VueRouter push and go calls to the bridge that registerBridge installs. navigateTo
 * reloads the given URL only while count is above zero, and shows an error otherwise.
 */
package app.core.data

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.logging3.Logger2
import app.onboarding.EvaluationCallback
import bridge.RedirectionBridge
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment as BackPressHandler
import java.lang.ref.WeakReference

// The part of WebViewHelper that the program builds: WebViewFragment's redirect guard (kind 2). The other kinds,
// library internals nothing live builds, stay in WebViewHelper.kt, which stays out.
class WebViewHelper {
    /**
     * The one constructor sets this to 2.
     */
    @JvmField
    val kind: Int

    /**
     * The WeakReference to the fragment; each method casts it back, and a cleared reference makes
     * them skip the fragment calls.
     */
    @JvmField
    var payload: Any? = null

    @JvmField
    var aux: Any? = null

    /**
     * Redirects still allowed. goBack takes one off per call while it is above zero, and
     * onHttpError resets it. For example, when built with 2, two goBack calls bring it to 0, and
     * the third call injects the script.
     */
    @JvmField
    var count: Int = 0

    /** The log of the web-view redirection script's evaluation (EvaluationCallback kind 7). */
    @JvmField
    val logger: Logger2 = Logger2("WebViewHelper")

    constructor(owner: WeakReference<*>?, count: Int) {
        kind = 2
        payload = owner
        this.count = count
    }

    fun onHttpError(
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        // Only a 404 on the main frame counts; subresource errors and any other status leave count
        // and the page unchanged.
        if (errorResponse == null || errorResponse.statusCode != 404 || request == null ||
            !request.isForMainFrame
        ) {
            return
        }
        val act = (payload as WeakReference<*>).get() as BackPressHandler?
        val wv = act?.getCurrentWebView()
        if (wv != null) {
            wv.evaluateJavascript(
                "if (window && window.VueRouter && window.VueRouter.prototype) { " +
                    "window.VueRouter.prototype.push = function() { " +
                    "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; " +
                    "window.VueRouter.prototype.go = function() { " +
                    "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; }",
                EvaluationCallback(this, 7),
            )
        }
        // This runs even when no web view was found, so a later navigateTo shows the error instead
        // of reloading.
        count = 0
    }

    fun navigateTo(url: String) {
        if (count > 0) {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            act?.reloadNewUrl(url, true)
        } else {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            act?.showError(act.getCurrentWebView()!!.context.getString(2131955254))
        }
    }

    fun goBack() {
        if (count > 0) {
            count--
        } else {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            val wv = act?.getCurrentWebView()
            if (wv != null) {
                wv.evaluateJavascript(
                    "if (window && window.VueRouter && window.VueRouter.prototype) { " +
                        "window.VueRouter.prototype.push = function() { " +
                        "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; " +
                        "window.VueRouter.prototype.go = function() { " +
                        "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; }",
                    EvaluationCallback(this, 7),
                )
            }
        }
    }

    /**
     * The interface name must match the one the injected script calls, or its onURLRedirect calls
     * have nothing to reach on the Kotlin side.
     */
    fun registerBridge() {
        val act = (payload as WeakReference<*>).get() as BackPressHandler?
        val webView = act?.getCurrentWebView()
        if (webView != null) {
            webView.addJavascriptInterface(
                RedirectionBridge(this),
                "SellerAndroidRedirectionWebInterface",
            )
        }
    }
}
