/*
 * Feeds a BaseVeltaZaWebViewFragment the views of an inflated CalendarBinding and a presenter, and
 * decides whether the toolbar home item shows. The binding exists only between onInitView and
 * onDestroyView, and every view getter depends on it.
 */
package app.webview.screen

import app.binding.webview.CalendarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

class VeltaZaWebViewFragment: BaseVeltaZaWebViewFragment() {

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    /**
     * Every view getter throws NullPointerException when called before onInitView or after
     * onDestroyView, because binding is null then.
     */
    override fun getErrorScreenLayout(): RelativeLayout = binding?.rlGeneralErrorMessage!!

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding?.rlNormalScreen!!

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding?.rlFullScreenVideo!!

    override fun getAdvancedWebView(): AdvancedWebView = binding?.awvWebview!!

    /**
     * The binding's root is itself the SwipeRefreshLayout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.root!!

    override fun getToolbar(): Toolbar = binding?.tToolbar!!

    override fun getLogName(): String = "com.midarix.blibli.mta.webview.view.impl.VeltaZaWebViewFragment"

    override fun getScreenName(): String = "Seller Center WebView"

    /**
     * Runs at construction, before any view exists, so swipe-to-refresh is disabled from the
     * start.
     */
    init { setShouldDisableSwipeRefreshLayout(true) }

    /**
     * Must be assigned before veltaZaWebViewPresenter is read, or the lateinit access throws.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    private var binding: CalendarBinding? = null

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater, not the inflater parameter, and does not
        // attach to container.
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onInitToolbar() {
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the base teardown can still reach the views.
        binding = null
    }

    /**
     * Shown only for a logged-in, non-guest session that has a current user.
     */
    override fun shouldShowToolbarHomeMenuItem(): Boolean =
            loginSessionRepository.isLoggedIn() &&
                    loginSessionRepository.getCurrentUser() != null &&
                    !loginSessionRepository.isGuest()
}
