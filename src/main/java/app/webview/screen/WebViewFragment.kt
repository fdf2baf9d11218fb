/*
 * Supplies a BaseWebViewFragment with views from a CalendarBinding and replaces several of its web
 * callbacks. When the route arguments ask to prevent redirection, setupData creates a
 * WebViewHelper. While that helper exists, URL loads go to its navigateTo, back presses skip the
 * base handling, HTTP errors are reported to it, and each finished page calls its goBack. SSL
 * errors go to a lazily built SslErrorDelegate, and general load errors are ignored. The helper is
 * dropped before the base view teardown, and the binding is dropped after it.
 */
package app.webview.screen

import sslerror.SslErrorDelegate
import phonesetting.PhoneSettingSwitchFunction
import app.core.data.WebViewHelper
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.webview.CalendarBinding
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import app.util4.intOrZero
import java.lang.ref.WeakReference

class WebViewFragment : BaseWebViewFragment() {

    override fun getErrorScreenLayout(): RelativeLayout = binding?.rlGeneralErrorMessage!!

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding?.rlNormalScreen!!

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding?.rlFullScreenVideo!!

    override fun getAdvancedWebView(): AdvancedWebView = binding?.awvWebview!!

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.root!!

    override fun getToolbar(): Toolbar = binding?.tToolbar!!

    override fun getLogName(): String = "com.midarix.blibli.mta.webview.view.impl.WebViewFragment"

    override fun getScreenName(): String = "General Web View Page"

    private var binding: CalendarBinding? = null

    /**
     * Stays null when there are no route arguments or preventRedirection is false, which leaves
     * the base behaviour in place.
     */
    private var webViewHelper: WebViewHelper? = null

    /** Built by PhoneSettingSwitchFunction kind 2: unhandled, with the route's SSL error message. */
    @Suppress("UNCHECKED_CAST")
    private val sslErrorHandler = lazy(PhoneSettingSwitchFunction(this, 2)) as Lazy<SslErrorDelegate>

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the base teardown runs, unlike the binding, which is cleared after it so
        // base code can still reach the views.
        webViewHelper = null // reset
        super.onDestroyView()
        binding = null
    }

    /**
     * Returning true marks the URL as handled here, so the helper, not the WebView's own loading,
     * decides where to go.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean = if (webViewHelper != null) {
        webViewHelper?.navigateTo(url)
        true
    } else {
        super.shouldOverrideUrlLoading(url)
    }

    /**
     * With a helper present, this returns false without calling super, so the base back handling
     * is skipped. Otherwise the base result is used.
     */
    override fun onBackPressed(): Boolean = webViewHelper == null && super.onBackPressed()

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
        defaultOnReceivedError: () -> Unit
    ) {
        // General load errors are not handled by this screen.
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
        defaultOnReceivedSslError: () -> Unit
    ) {
        // value builds the delegate on the first SSL error and reuses it afterwards.
        // defaultOnReceivedSslError is never called here.
        sslErrorHandler.value.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        defaultOnReceivedHttpError: () -> Unit
    ) {
        // The helper sees the error first, and the default handling still runs afterwards.
        webViewHelper?.onHttpError(request, errorResponse)
        defaultOnReceivedHttpError()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The base finish handling runs before the helper's goBack.
        super.onPageFinished(view, url)
        webViewHelper?.goBack()
    }

    override fun setupData() {
        // If there are no route arguments or preventRedirection is false, webViewHelper keeps its
        // current value.
        getWebViewRouteArguments()?.let { arguments ->
            if (arguments.preventRedirection) {
                // The helper gets only a weak reference to this fragment, so it does not keep the
                // fragment alive once the fragment is destroyed. The route arguments are read a
                // second time for the count.
                webViewHelper = WebViewHelper(
                    WeakReference(this),
                    getWebViewRouteArguments()?.maxRedirectionCount.intOrZero()
                )
            }
        }

        // Runs whether or not a helper was created. With no helper, the safe call does nothing.
        webViewHelper?.registerBridge()
    }
}
