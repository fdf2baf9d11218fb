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

    override val errorScreenLayout: RelativeLayout
        get() = binding?.rlGeneralErrorMessage!!

    override val normalScreenRelativeLayout: RelativeLayout
        get() = binding?.rlNormalScreen!!

    override val fullScreenVideoRelativeLayout: RelativeLayout
        get() = binding?.rlFullScreenVideo!!

    override val advancedWebView: AdvancedWebView
        get() = binding?.awvWebview!!

    /**
     * The binding root is the SwipeRefreshLayout itself, so the whole screen sits inside it.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding?.root!!

    override val toolbar: Toolbar
        get() = binding?.tToolbar!!

    override val logName: String = "com.midarix.blibli.mta.webview.view.impl.VeltaZaWebViewFragment"

    override val screenName: String = "Seller Center WebView"

    /**
     * Pull-to-refresh starts disabled for this screen, and the base class can still change it at
     * runtime.
     */
    override var shouldDisableSwipeRefreshLayout: Boolean = true

    lateinit var presenter: SellerCenterWebViewPresenter

    private var binding: CalendarBinding? = null

    override fun onInitView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onInitToolbar() {
        // The fragment opts into the options menu before the base class builds the toolbar and its
        // menu items.
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super releases the view hierarchy while the fragment may
        // outlive it.
        binding = null
    }

    /**
     * The home menu item shows only for a signed-in, non-guest user whose current user record is
     * present.
     */
    override fun shouldShowToolbarHomeMenuItem(): Boolean =
            loginSessionRepository.isLoggedIn() &&
                    loginSessionRepository.getCurrentUser() != null &&
                    !loginSessionRepository.isGuest()
}
