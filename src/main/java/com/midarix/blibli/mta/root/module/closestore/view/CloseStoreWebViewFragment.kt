/*
 * A web view screen for temporarily closing a store, built on the base web view fragment. It
 * supplies the base class with layouts from a view binding, an injected presenter and an access
 * name, and it disables swipe-to-refresh at construction. Its options menu adds a help icon that
 * records a tracking event and then opens an article URL taken from remote config. An unauthorized
 * response is passed to a parent RootMenuFragment for navigation when that fragment is present.
 */
package com.midarix.blibli.mta.root.module.closestore.view

import app.binding.webview.CalendarBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.RootMenuFragment
import app.router.LevelRouter
import app.util4.NotificationHelper
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.root.R

@Keep
class CloseStoreWebViewFragment : BaseVeltaZaWebViewFragment() {
    companion object {
        fun newInstance(): Fragment {
            return CloseStoreWebViewFragment()
        }
    }

    override fun getLogName(): String = CloseStoreWebViewFragment::class.java.name

    override fun getErrorScreenLayout(): RelativeLayout = viewBinding.rlGeneralErrorMessage

    override fun getNormalScreenRelativeLayout(): RelativeLayout = viewBinding.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = viewBinding.rlFullScreenVideo

    override fun getScreenName(): String = "Close Store List Page"

    private var _viewBinding: CalendarBinding? = null

    /**
     * This throws NullPointerException outside the span from onInitView to onDestroyView, so the
     * layout getters above work only while the view exists.
     */
    private val viewBinding: CalendarBinding
        get() = _viewBinding!!

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    /**
     * The base class reaches the presenter through this override, so injection must finish before
     * the base class uses it.
     */
    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun getAdvancedWebView(): AdvancedWebView = viewBinding.awvWebview

    /**
     * The root of the binding is itself the SwipeRefreshLayout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.root

    /**
     * This runs in the constructor, so the flag is set before any lifecycle callback in the base
     * class.
     */
    init { setShouldDisableSwipeRefreshLayout(true) }

    override fun getAccessName(): String = "ACCESS_MENU_CLOSE_STORE_TEMPORARILY"

    override fun getToolbar(): Toolbar = viewBinding.tToolbar

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super, so the base class's teardown can still reach views
        // through the getters.
        _viewBinding = null
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call, onCreateOptionsMenu below is never invoked.
        setHasOptionsMenu(true)

        // The layout is inflated with the fragment's own layoutInflater and no container, so it is
        // not attached here.
        _viewBinding = CalendarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun shouldShowFloatingCylaRiaChatButton() = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The help icon menu is inflated after any items that the base class adds.
        inflater.inflate(R.menu.menu_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_help -> {
                goToCloseStoreArticle()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun goToCloseStoreArticle() {
        // If the fragment is detached, the method returns silently with no tracking and no
        // navigation.
        val context = context ?: return
        trackButtonIconClick(context, "Info")
        val url = urlRemoteConfigRepository.config.closeStoreArticleUrl
        // The page title is fixed, and the URL is whatever remote config currently holds.
        LevelRouter.openWebView(context, WebViewRouteArguments(pageTitle = "DraleLix", url = url))
    }

    private fun trackButtonIconClick(context: Context, buttonName: String) {
        // For example, the help icon sends "buttonIconClick" with the label "Info", along with the
        // session's user ID, partner code and screen name.
        NotificationHelper.sendTrackerModel(
            context, TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = loginSessionRepository.partnersUserId,
                businessPartnerCode = loginSessionRepository.businessPartnerCode,
                screenName = screenName,
                label = buttonName
            )
        )
    }

    override fun onUnauthorized(message: String?, errorCode: Int?) {
        // The flag is set before either branch, so both paths see the unauthorized state.
        unauthorized = true
        val fragment = parentFragment
        if (fragment is RootMenuFragment) {
            fragment.navigateTo(errorCode, getPageTitle(), screenName, message)
        } else {
            super.onUnauthorized(message, errorCode)
        }
    }
}
