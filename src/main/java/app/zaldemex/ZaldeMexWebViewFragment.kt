/*
 * Shows a web view screen on top of the base web view fragment, supplying its views from a binding
 * inflated in onInitView and dropped in onDestroyView. lastUrl ties history updates and back
 * handling together. Repeated history updates for one url are skipped, and back is left unhandled
 * when the current url equals lastUrl. A learn-more menu item is hidden at first and shown only
 * while the page title matches a string resource. It opens an article url from remote config.
 */
package app.zaldemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.router.LevelRouter
import app.remoteconfig.UrlConfigProvider
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.R

class ZaldeMexWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Must be set before veltaZaWebViewPresenter is read, or the lateinit access throws.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    private var binding: CalendarBinding? = null

    override fun getScreenName(): String = "Pickup Point Page"
    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.zaldemex.view.ZaldeMexWebViewFragment"
    /**
     * These getters assert binding non-null, so they throw if called before onInitView or after
     * onDestroyView.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding!!.root
    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding!!.rlFullScreenVideo
    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview
    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage
    override fun getToolbar(): Toolbar = binding!!.tToolbar
    override fun getAccessName(): String = "ACCESS_MENU_STORE_WAREHOUSE"

    /**
     * Runs at construction, so swipe-to-refresh is disabled before any view exists.
     */
    init { setShouldDisableSwipeRefreshLayout(true) }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit
    ) {
        // skip repeated calls for the same url
        if (lastUrl != url) {
            // Stored before calling super, so the next call with the same url is skipped.
            lastUrl = url
            super.doUpdateVisitedHistory(
                view,
                url,
                defaultDoUpdateVisitedHistory
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.store_warehouse_webview_menu, menu)
        binding?.let {
            // Hidden until updateToolbarForWebViewPage sees the matching title.
            val learnMoreMenu = it.tToolbar.menu?.findItem(R.id.menu_learn_more)
            learnMoreMenu?.isVisible = false
        }
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        // Inflates with the fragment's own layoutInflater, not the inflater argument.
        binding = CalendarBinding.inflate(layoutInflater)
        val view = binding!!.root

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_learn_more) {
            // With no context nothing opens, yet the click is still reported as handled.
            context?.let { it ->
                LevelRouter.openWebView(
                    it,
                    WebViewRouteArguments(
                        target = "DraleLix",
                        url = (urlRemoteConfigRepository as UrlConfigProvider).config.zaldeMexArticleUrl
                    )
                )
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press unhandled by this fragment.
        return if (url == lastUrl) false else super.onBackPressed()
    }

    override fun shouldShowToolbarHomeMenuItem() = true

    override fun updateToolbarForWebViewPage(title: String) {
        super.updateToolbarForWebViewPage(title)
        binding!!.tToolbar.menu?.let {
            val learnMoreMenu = it.findItem(R.id.menu_learn_more)
            learnMoreMenu?.let {
                // Any other title hides the item again.
                if (title == getString(R.string.store_warehouse_title)) {
                    it.isVisible = true
                } else {
                    it.isVisible = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
