/*
 * Supplies the insight web view screen's views, names and presenter to BaseVeltaZaWebViewFragment,
 * which drives the web view itself. The layout comes from a CalendarBinding that is inflated in
 * onInitView and released in onDestroyView, so every view getter works only between those two
 * calls.
 */
package insight.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.webview.CalendarBinding

import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter

import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

import javax.inject.Inject

/**
 * SellerInsightWebViewFragment — BaseVeltaZaWebViewFragment subclass.
 */
class SellerInsightWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * This is non-null only while the view exists. The getters below use !! and throw if they are
     * called outside that window.
     */
    private var binding: CalendarBinding? = null

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    override fun getLogName(): String = "com.midarix.blibli.mta.insight.view.SellerInsightWebViewFragment"
    override fun getAccessName(): String =
        "ACCESS_MENU_INSIGHT"
    override fun getScreenName(): String =
        "Insights and Recommendation Page"

    /**
     * The binding's root is the SwipeRefreshLayout itself, so the whole layout sits inside the
     * refresh container.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root
    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview
    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen
    override fun getToolbar(): Toolbar =
        binding!!.tToolbar
    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo
    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun onDestroyView() {
        super.onDestroyView()
        // This is cleared only after the base teardown, so the base class can still reach the
        // views during super.onDestroyView().
        binding = null
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarBinding.inflate(inflater)
        return binding!!.root
    }
}
