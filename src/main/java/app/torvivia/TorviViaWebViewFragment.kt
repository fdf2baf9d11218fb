/*
 * Supplies the shared web view base fragment with its screen names, its presenter and the views it
 * drives, all taken from a CalendarBinding inflated in onInitView. Every view getter dereferences
 * binding with !!, so it throws before onInitView has run or after onDestroyView has cleared it.
 * Unauthorized responses go to a parent RootMenuFragment when one hosts this fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.torvivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.menu.RootMenuFragment
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.util4.AppUtils2
import app.binding.webview.CalendarBinding

class TorviViaWebViewFragment : BaseVeltaZaWebViewFragment() {

    override fun getScreenName(): String =
        "Manage Review Page"

    override fun getAccessName(): String =
        "ACCESS_MENU_MANAGE_REVIEW"

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.torvivia.view.TorviViaWebViewFragment"

    override fun getShouldDisableSwipeRefreshLayout(): Boolean =
        true

    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    /**
     * Reading veltaZaWebViewPresenter before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    var binding: CalendarBinding? = null

    override fun getToolbar(): Toolbar =
        binding!!.tToolbar

    /**
     * The binding's root is itself the SwipeRefreshLayout, so the whole page sits inside it.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root

    override fun onInitToolbar() {
        AppUtils2.setGone(getToolbar())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only after the base teardown has run, so that teardown can still reach the
        // views.
        binding = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // without the container.
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onUnauthorized(message: String?, code: Int?) {
        // Set before either branch, so the flag holds whether the parent or the base handles it.
        unauthorized = true
        // Let the hosting menu fragment handle the unauthorized state when present
        val rootMenuFragment = parentFragment as? RootMenuFragment
        if (rootMenuFragment != null) {
            rootMenuFragment.navigateTo(code, getPageTitle(), null, message)
        } else {
            super.onUnauthorized(message, code)
        }
    }
}
