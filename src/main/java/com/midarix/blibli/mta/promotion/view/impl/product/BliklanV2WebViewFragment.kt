/*
 * Supplies the views, toolbar and presenter that BaseVeltaZaWebViewFragment needs to show a web
 * page. Each view getter reads from a CalendarBinding that is inflated in onInitView and cleared
 * in onDestroyView, so the getters work only between those calls. The presenter is a public
 * lateinit property handed to the base class through veltaZaWebViewPresenter. Swipe refresh is
 * disabled at construction and the toolbar is hidden once it is set up. An unauthorized response
 * is routed to a parent RootMenuFragment when there is one.
 */
package com.midarix.blibli.mta.promotion.view.impl.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.RootMenuFragment
import app.util4.gone
import app.binding.webview.CalendarBinding
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter

@Keep
class BliklanV2WebViewFragment: BaseVeltaZaWebViewFragment() {

    private var _viewBinding: CalendarBinding? = null
    /**
     * Throws if read before onInitView or after onDestroyView.
     */
    private val viewBinding: CalendarBinding
        get() = _viewBinding!!

    init { setShouldDisableSwipeRefreshLayout(true) }

    /**
     * Must be assigned before veltaZaWebViewPresenter is first read, or lateinit access
     * throws.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    /**
     * Cleared only after super returns, so the views stay readable during the base class's own
     * teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun getAdvancedWebView(): AdvancedWebView = viewBinding.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout = viewBinding.rlGeneralErrorMessage

    override fun getLogName(): String = BliklanV2WebViewFragment::class.java.name

    override fun getNormalScreenRelativeLayout(): RelativeLayout = viewBinding.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = viewBinding.rlFullScreenVideo

    override fun getScreenName(): String = "seller-bliklanv2"

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.tToolbar

    override val webViewEngineTrackerName: String
        get() = "BliklanV2 Landing Page"

    override fun onInitToolbar() {
        super.onInitToolbar()
        getToolbar().gone()
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater and ignores container, so the root is not attached
        // here.
        _viewBinding = CalendarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Sets unauthorized first, then lets a RootMenuFragment parent navigate using the code, page
     * title, screen name and message. Any other parent, or no parent, gets the base handling.
     */
    override fun onUnauthorized(message: String?, code: Int?) {
        unauthorized = true
        val parent = parentFragment
        val rootMenuFragment: RootMenuFragment? = (parent as? RootMenuFragment)
        if (rootMenuFragment != null) {
            rootMenuFragment.navigateTo(code, getPageTitle(), screenName, message)
        } else {
            super.onUnauthorized(message, code)
        }
    }
}
