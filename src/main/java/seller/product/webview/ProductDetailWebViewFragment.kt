/*
 * Shows a product detail page in the base web-view fragment. Every view it hands the base class
 * comes from a binding that exists only between onInitView and onDestroyView. A loading shimmer
 * replaces the web view on view creation and on each page start, and is removed when the page
 * finishes. It registers ProductWebJsBridge so page script can open product edit flows and read or
 * set a tutorial flag. An OK result for request 102 reloads the page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package seller.product.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AppTutorialStore
import app.callback.ProductDetailWebViewBinding as BrandFormBinding
import app.util4.gone
import app.util4.orFalse
import app.util4.visible
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import seller.product.detail.ProductDetailShimmerBinding

class ProductDetailWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Set in onInitView and cleared in onDestroyView. Every getter wraps it in checkNotNull, so
     * calling one outside the view's lifetime throws IllegalStateException.
     */
    var binding: BrandFormBinding? = null

    /**
     * Must be assigned before veltaZaWebViewPresenter is read, or a read throws
     * UninitializedPropertyAccessException; the same holds for appTutorialRepository and the JS
     * bridge.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    lateinit var appTutorialRepository: AppTutorialStore

    /**
     * Starts true; the base class reads it through the getter and can change it through the setter
     * below.
     */
    private var shouldDisableSwipeRefreshLayout: Boolean = true

    override fun onInitToolbar() {
        // getToolbar needs the inflated binding, so this throws if it runs before onInitView.
        getToolbar().gone()
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BrandFormBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingShimmer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 102 reloads; cancelled results and other request codes
        // leave the page as is.
        if (requestCode == 102 &&
            resultCode == Activity.RESULT_OK
        ) {
            reloadUrl()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so base teardown can still reach the views; afterwards the page
        // callbacks skip the shimmer.
        binding = null
    }

    override fun getShouldDisableSwipeRefreshLayout(): Boolean = shouldDisableSwipeRefreshLayout

    override fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
        this.shouldDisableSwipeRefreshLayout = shouldDisableSwipeRefreshLayout
    }

    override fun getAccessName(): String = "ACCESS_MENU_PRODUCT"

    override fun getAdvancedWebView(): AdvancedWebView =
        checkNotNull(binding).awvWebview as AdvancedWebView

    override fun getLogName(): String = "com.midarix.blibli.mta.product.detail.ProductDetailWebViewFragment"

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        checkNotNull(binding).rlNormalScreen as RelativeLayout

    override fun getErrorScreenLayout(): RelativeLayout =
        checkNotNull(binding).rlGeneralErrorMessage as RelativeLayout

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        checkNotNull(binding).rlFullScreenVideo as RelativeLayout

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return this.presenter
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        checkNotNull(binding).srlContainer as SwipeRefreshLayout

    override fun getToolbar(): Toolbar =
        checkNotNull(binding).tToolbar as Toolbar

    override val webViewEngineTrackerName: String get() = "Product Detail Page"

    override fun handleOnPageFinished() {
        super.handleOnPageFinished()
        // A detached fragment has a null activity, which orFalse treats as not finishing, so in
        // that case only the binding check guards the shimmer call.
        if (!activity?.isFinishing.orFalse() && binding != null) {
            dismissLoadingShimmer()
        }
    }

    override fun handleOnPageStarted() {
        if (!activity?.isFinishing.orFalse() && binding != null) {
            showLoadingShimmer()
        }
    }

    /**
     * Shimmer and web view are always toggled together, so exactly one of them is visible.
     */
    override fun showLoadingShimmer() {
        (checkNotNull(binding).layoutShimmer as ProductDetailShimmerBinding).root.visible()
        (checkNotNull(binding).awvWebview as AdvancedWebView).gone()
    }

    override fun dismissLoadingShimmer() {
        (checkNotNull(binding).layoutShimmer as ProductDetailShimmerBinding).root.gone()
        (checkNotNull(binding).awvWebview as AdvancedWebView).visible()
    }

    override fun getScreenName(): String = "Product Detail Page"

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // If getWebView returns null, no interface is added and the page cannot call the bridge.
        getWebView()?.addJavascriptInterface(
            ProductWebJsBridge(this),
            "SellerAndroidProductWebInterface"
        )
    }
}
