/*
 * Hosts a web page inside the shared web-view fragment base class, handing it the layouts from an
 * inflated CalendarBinding and the injected presenter. The base class reads those layouts through
 * the getter overrides, so onInitView must run first. The toolbar is shown only while the web view
 * is on the fragment's own URL. HTTP 401 responses bypass the base error handling, and
 * pull-to-refresh is turned off once the view exists.
 */
package app.devicemanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.databinding.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject

class DeviceManagementFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Assigned in onInitView; each layout getter dereferences it with !!, so calling any of them
     * before onInitView throws NullPointerException.
     */
    private var binding: CalendarBinding? = null

    /**
     * Exposed to the base class through veltaZaWebViewPresenter; reading that property before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo

    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview

    override fun getToolbar(): Toolbar? =
        binding!!.tToolbar

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
        get() = presenter

    override fun getLogName(): String = DeviceManagementFragment::class.java.name

    override fun getScreenName(): String {
        return "Device Management"
    }

    override fun doUpdateVisitedHistory(
        webView: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit
    ) {
        super.doUpdateVisitedHistory(webView, url, defaultDoUpdateVisitedHistory)
        // Runs after the base bookkeeping and passes true only when the visited URL equals
        // getUrl(), so following a link to any other page passes false.
        toggleToolbarVisibility(url == getUrl())
    }

    override fun onInitView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater property, with no parent, rather than
        // the inflater argument.
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onReceivedHttpError(
        webView: WebView?,
        request: WebResourceRequest?,
        webResourceResponse: WebResourceResponse?,
        defaultOnReceivedHttpError: () -> Unit
    ) {
        // A response with status 401 skips the base handling entirely, so
        // defaultOnReceivedHttpError is not passed on for it; a null response or any other status
        // goes to super unchanged.
        if (webResourceResponse == null || webResourceResponse.statusCode != 401) {
            super.onReceivedHttpError(
                webView,
                request,
                webResourceResponse,
                defaultOnReceivedHttpError
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated so this setting is applied after the base class has set
        // up its views.
        toggleSwipeRefreshLayoutEnabled(false)
    }
}
