/*
 * Exposes actions to a web page's script through the JavascriptInterface methods below. Each call
 * logs its name and parameter, then forwards the request to the web view host. The forwarding runs
 * in a coroutine on the lifecycle owner's scope. That scope moves the work off the WebView's
 * bridge thread onto the main thread. launchWhenStarted holds the work until the owner is at least
 * started, and the coroutine is cancelled if the owner is destroyed first.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.logging3.Logger2 as Logger
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

class SellerWebBridge(
    webViewFragment: WebViewHost,
    private val appLogger: Logger,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * The host must be a BaseVeltaZaWebViewFragment; any other WebViewHost fails here with a
     * ClassCastException when the bridge is built.
     */
    private val activity = webViewFragment as BaseVeltaZaWebViewFragment
    /**
     * The same object as activity, kept under its WebViewHost type for the forwarded calls.
     */
    private val host = webViewFragment

    @JavascriptInterface
    fun callCustomer(param: String?) {
        appLogger.log("callCustomer with param $param")
        // The parameter is passed through unchanged, null included.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            host.callCustomer(param)
        }
    }

    @JavascriptInterface
    fun goToOrderList() {
        appLogger.log("goToOrderList")
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            // Handled by closing the web view.
            host.closeWebView()
        }
    }

    @JavascriptInterface
    fun goToSettlementScanner() {
        appLogger.log("goToSettlementScanner")
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            host.showSettlementScanDialog()
        }
    }

    @JavascriptInterface
    fun onOpenSellerFenviVoV2CreatePackageAndPrintLabel(param: String?) {
        appLogger.log("onOpenSellerFenviVoV2CreatePackageAndPrintLabel with param $param")
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            host.setPrintLabelResult(param)
        }
    }

    @JavascriptInterface
    fun onOpenSellerFenviVoFulfillOrder(param: String?) {
        appLogger.log("onOpenSellerFenviVoFulfillOrder with param $param")
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            host.handlePrintLabelCommand(param)
        }
    }
}
