/*
 * Shows the seller task page in the shared web view base fragment, which it supplies with views
 * from a CalendarBinding and with fixed access, log and screen names. Product creation urls are
 * caught on two paths, link loading and history updates. Either path opens the add-product bottom
 * sheet instead of staying on that url. The binding is valid only between onInitView and
 * onDestroyView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.webview.CalendarBinding
import addproduct.ProductAddBottomSheetFragment
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

internal class SellerTaskWebViewFragment : BaseVeltaZaWebViewFragment() {

    private var binding: CalendarBinding? = null

    /**
     * Must be assigned before the base class reads veltaZaWebViewPresenter; otherwise the lateinit
     * access throws.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getAccessName(): String =
        "ACCESS_MENU_SELLER_TASK"
    /**
     * These getters use binding!!, so they throw when called outside the view's lifetime.
     */
    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview
    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo
    override fun getLogName(): String
        = "com.midarix.blibli.mta.root.module.sellertask.view.SellerTaskWebViewFragment"
    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen
    override fun getScreenName(): kotlin.String?
        = "Seller Task Page"
    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
        get() = presenter
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root
    override fun getToolbar(): Toolbar? =
        binding!!.tToolbar

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onInitToolbar() {
        // The options menu is enabled before the base class sets up the toolbar, which stays
        // visible here.
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and attaches nothing to container; the
        // base class places the returned root.
        return CalendarBinding.inflate(layoutInflater).also { binding = it }.root
    }

    /**
     * Asks the base class to show the home item in the toolbar.
     */
    override fun shouldShowToolbarHomeMenuItem(): Boolean {
        return true
    }

    override fun shouldOverrideUrlLoading(url: kotlin.String): Boolean {
        if (isProductCreationUrl(url)) {
            // launchWhenCreated holds the show call until the lifecycle is at least CREATED, so
            // the child fragment manager is usable. Returning true stops the web view from loading
            // the url.
            lifecycleScope.launchWhenCreated {
                val bottomSheet = ProductAddBottomSheetFragment.newInstance("seller-task")
                bottomSheet.show(childFragmentManager, "ProductCreationBottomSheetFragment")
            }

            return true
        }

        return super.shouldOverrideUrlLoading(url)
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: kotlin.String?,
        defaultDoUpdateVisitedHistory: () -> kotlin.Unit
    ) {
        // Covers product creation urls that reach the history without going through
        // shouldOverrideUrlLoading. After the sheet is shown, the page reloads.
        if (isProductCreationUrl(url)) {
            lifecycleScope.launchWhenCreated {
                val bottomSheet = ProductAddBottomSheetFragment.newInstance("seller-task")
                bottomSheet.show(childFragmentManager, "ProductCreationBottomSheetFragment")
            }

            reloadUrl()
        }

        // Called in every case, so the history update proceeds even after a product creation url
        // is handled.
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
    }
}
