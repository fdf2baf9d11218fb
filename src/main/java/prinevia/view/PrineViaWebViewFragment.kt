/*
 * Hosts a web page in the shared base web view screen and hands the base class its views from an
 * inflated binding, along with the injected presenter. The binding exists from onInitView until
 * onDestroyView, and the view getters read it in that window. Pull-to-refresh starts disabled and
 * is switched through the setter and getter pair. When a URL fully matches one of the remote
 * config's download patterns, the web view loads it itself instead of handing it to the base
 * class.
 */
package prinevia.view

import app.binding.webview.CalendarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.remoteconfig.RemoteConfigStore
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import java.util.regex.Pattern
import javax.inject.Inject

class PrineViaWebViewFragment : BaseVeltaZaWebViewFragment() {

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter
    /**
     * Nulled in onDestroyView so the fragment keeps no destroyed views; the getters below
     * dereference it with !!, so they work only while the view exists.
     */
    private var binding: CalendarBinding? = null
    override fun getLogName(): String {
        return Log.TAG
    }

    override fun getScreenName(): String {
        return "Contract and Commission Page"
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_CONTRACT_AND_COMMISSION"
    }

    override fun onInitToolbar() {
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }


    override fun getToolbar(): Toolbar? {
        return binding!!.tToolbar
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override val webViewEngineTrackerName: String get() {
        return "Contract and Margin"
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The layout's root view is itself the SwipeRefreshLayout, so the binding's root doubles
        // as the refresh container.
        return binding!!.root
    }

    override fun shouldShowToolbarHomeMenuItem(): Boolean {
        return true
    }

    override fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
        shouldDisableSwipeRefresh = shouldDisableSwipeRefreshLayout
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean {
        return shouldDisableSwipeRefresh
    }

    /**
     * Starts true, so pull-to-refresh stays disabled until
     * setShouldDisableSwipeRefreshLayout(false) is called.
     */
    private var shouldDisableSwipeRefresh = true

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        return presenter
    }

    object Log {
        const val TAG: String = "com.midarix.blibli.mta.root.module.prinevia.view.PrineViaWebViewFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns the first pattern that matches the entire URL, because Pattern.matches anchors at
     * both ends, or null if none matches or the array is empty; a pattern .*\.pdf matches a URL
     * ending in .pdf but not one with a query after it.
     */
    private fun matchPatterns(patterns: Array<String>, url: String): String? {
        return patterns.firstOrNull {
            Pattern.matches(
                it,
                url
            )
        }
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // URLs matching a configured pattern are left to the web view itself
        (splashScreenRemoteConfigRepository as RemoteConfigStore).config.run {
            // Returning false leaves the load to the web view; a URL that matches no pattern falls
            // through to the base class's decision.
            return matchPatterns(downloadPatterns, url)?.let {
                false
            } ?: super.shouldOverrideUrlLoading(url)
        }
    }
}
