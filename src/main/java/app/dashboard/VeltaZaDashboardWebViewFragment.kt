package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.api.callback.VeltaZaWebViewPresenter
import app.cylaria.mapping.ChatMessageMapper as CylaRiaUtil
import app.databinding.CalendarBinding
import app.listeners.ConfigChangeListener

/**
 * The dashboard's seller-centre page, placed by DashboardWebViewFragment (its [dashboardHost]) into
 * the hybrid or the plain frame. Besides the common page bridges it exposes the dashboard toast and
 * native-content bridges, and tells the host whether the page is still loading (the info ticker
 * waits for it) and where the page is scrolled.
 */
class VeltaZaDashboardWebViewFragment : BaseVeltaZaWebViewFragment(), ConfigChangeListener {

    lateinit var presenter: VeltaZaWebViewPresenter

    lateinit var cylaRiaUtil: CylaRiaUtil

    var binding: CalendarBinding? = null

    private var pageLoading = true

    private val scrollChangedListener = ScrollChangedListener(this, 0)

    /** The dashboard screen that holds this page, or null while it is not attached to one. */
    val dashboardHost: DashboardWebViewFragment?
        get() = parentFragment as? DashboardWebViewFragment

    override val retainedWebView: Boolean get() = true

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    override fun getScreenName(): String = "seller-dashboard"

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.dashboard.webview.view.impl.VeltaZaDashboardWebViewFragment"

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CalendarBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.setOnTouchListener(TouchListenerAdapter(this, 0))
    }

    // The listener goes on the window's observer, so it is taken off in onStop, while the view is
    // still attached (the view leaves its window before onDestroyView).
    override fun onStart() {
        super.onStart()
        view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onStop() {
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding!!.rlFullScreenVideo

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen

    // The dashboard screen has its own header.
    override fun getToolbar(): Toolbar? = null

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        webView?.addJavascriptInterface(ToasterJsBridge(this), DASHBOARD_NATIVE_TOAST_INTERFACE)
        webView?.addJavascriptInterface(DashboardNativeJsBridge(this), DASHBOARD_NATIVE_INTERFACE)
    }

    override fun handleOnPageStarted() {
        super.handleOnPageStarted()
        pageLoading = true
    }

    override fun handleOnPageFinished() {
        super.handleOnPageFinished()
        view?.post(CallbackRunnable(this, 0))
    }

    override fun isLoading(): Boolean = pageLoading

    override fun handleClick(action: () -> Unit) {
        if (isAdded) action()
    }

    /** Ends the page's loading state and lets the host show its ticker again. */
    fun hideLoading() {
        pageLoading = false
        dismissLoadingSwipeRefresh()
        dashboardHost?.showInfoTicker()
    }

    /** The host's ticker shows only while the page is scrolled to its top. */
    fun checkScrollPosition() {
        dashboardHost?.updateTickerVisibility((webView?.scrollY ?: 0) == 0)
    }

    fun dismissNoInternetDialog() {
        dismissNoInternetConnectionDialog2()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Logs what the touch landed on in the page; the touch itself goes on to the page. */
        @JvmStatic
        fun logHitTestResult(fragment: VeltaZaDashboardWebViewFragment, view: View): Boolean {
            val result = (view as? WebView)?.hitTestResult
            fragment.appLogger.debug("dashboard hit test: type ${result?.type}, extra ${result?.extra}")
            return false
        }

        /** Logs the result of a script that the page evaluated. */
        @JvmStatic
        fun logJavascriptEvaluation(fragment: VeltaZaDashboardWebViewFragment, result: String?) {
            fragment.appLogger.debug("dashboard javascript evaluated: $result")
        }
    }
}
