/*
 * Shows the store performance page as a web view on top of the shared web-view base fragment,
 * supplying the base with its views from a CalendarBinding layout and its presenter from
 * injection. The binding is created in onInitView and cleared in onDestroyView, so every view
 * getter here works only between those two calls. The share menu item opens the performance
 * article URL from remote config as a deep link. When authorization fails inside a
 * RootMenuFragment, the parent handles navigation; otherwise the base does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.feature_seller_performance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.net.Uri
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.feature_seller_performance.R
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject
import app.menu.RootMenuFragment
import app.router.LevelRouter
import app.api.callback.VeltaZaWebViewPresenter
import app.remoteconfig.UrlConfigProvider
import app.binding.webview.CalendarBinding

@Keep
class VeltaZaPerformanceWebViewFragment : BaseVeltaZaWebViewFragment() {

    companion object

    /**
     * Null before onInitView and again after onDestroyView.
     */
    private var _viewBinding: CalendarBinding? = null

    /**
     * Throws NullPointerException when read outside that window, which covers every view getter
     * below.
     */
    private val viewBinding: CalendarBinding
        get() = _viewBinding!!

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getScreenName(): String {
        return "Store Performance Page"
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
        // Inflates with the fragment's own layoutInflater, not the passed one, and does not attach
        // to container.
        _viewBinding = CalendarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // When the fragment has no context the deep link is skipped, but the item still
                // counts as handled.
                context?.run {
                    // Opens sellerPerformanceArticleUrl through the deep-link router rather than a
                    // share sheet.
                    LevelRouter.launchDeepLink(
                        this,
                        Uri.parse((urlRemoteConfigRepository as UrlConfigProvider).config.sellerPerformanceArticleUrl)
                    )
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return viewBinding.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return viewBinding.rlGeneralErrorMessage
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return viewBinding.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return viewBinding.rlNormalScreen
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        // The layout's root is the SwipeRefreshLayout itself, so pull-to-refresh wraps every other
        // view.
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.tToolbar
    }

    override val webViewEngineTrackerName: String get() {
        return "Store Performance Page"
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_STORE_REPORT_SELLER_RATING"
    }

    override fun shouldShowFloatingCylaRiaChatButton() = false

    override fun onUnauthorized(message: String?, code: Int?) {
        // Set before choosing a handler, so the flag holds whichever branch takes over.
        unauthorized = true

        // A RootMenuFragment parent gets the code, page title, screen name and message for its own
        // navigation.
        when (val parentFragment = this.parentFragment) {
            is RootMenuFragment -> parentFragment.navigateTo(
                code, getPageTitle(), screenName, message
            )
            else -> super.onUnauthorized(message, code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super, so the base's teardown can still reach the views through the
        // getters.
        _viewBinding = null
    }

    override fun getLogName(): String {
        return VeltaZaPerformanceWebViewFragment::class.java.name
    }
}
