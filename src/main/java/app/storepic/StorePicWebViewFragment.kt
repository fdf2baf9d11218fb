/*
 * Shows a web page through the shared web view fragment base, supplying its views from a view
 * binding and hiding the toolbar. The base class reaches the layout through the getters, and these
 * read the binding, so they work only between onInitView and onDestroyView. Pressing back asks the
 * page to clear its filter, and a request to the pickup point path sets an OK result on the host
 * activity.
 */
package app.storepic

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import app.util4.AppUtils2
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

class StorePicWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Holds a value only while the view exists, so every getter using !! throws outside that span.
     */
    private var binding: CalendarBinding? = null

    /**
     * Must be assigned before the base class reads veltaZaWebViewPresenter, or that read throws.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getToolbar() = binding!!.tToolbar

    override fun getAdvancedWebView() = binding!!.awvWebview

    override fun getErrorScreenLayout() = binding!!.rlGeneralErrorMessage

    override fun getFullScreenVideoRelativeLayout() = binding!!.rlFullScreenVideo

    override fun getNormalScreenRelativeLayout() = binding!!.rlNormalScreen

    override fun getSwipeRefreshLayout() = binding!!.root

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
        get() = this.presenter

    override fun getLogName(): String {
        return ("com.midarix.blibli.mta.root" + ".module.storepic.view.StorePicWebViewFragment")
    }

    override fun getScreenName(): String {
        return ("Store PIC Page")
    }

    override fun getAccessName(): String {
        return ("ACCESS_MENU_STORE_PIC")
    }

    private fun logFilterCleared() {
        appLogger.info("successfully clear filter store pic page")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Inflates with the fragment's own inflater and no container, not with the inflater passed
        // in.
        binding = CalendarBinding.inflate(getLayoutInflater())
        return (binding)!!.root
    }

    override fun onInitToolbar() {
        AppUtils2.setGone(getToolbar())
    }

    override fun onBackPressed(): Boolean {
        val webView: WebView? = webView
        // The script runs asynchronously, so back handling returns the base result without
        // waiting, and the log line is written only once the script has been evaluated.
        webView?.evaluateJavascript(
            "window.sellerUserPic.clearFilter()"
        ) { logFilterCleared() }
        return super.onBackPressed()
    }

    override fun shouldInterceptRequest(
        url: String?,
        defaultShouldInterceptRequest: () -> WebResourceResponse?
    ): WebResourceResponse? {
        if (url != null && url.contains("store-user/manage-pickup-point")) {
            activity?.setResult(Activity.RESULT_OK)
        }
        // The request is still passed on to the base class, so loading the page is not blocked.
        return super.shouldInterceptRequest(url, defaultShouldInterceptRequest)
    }
}
