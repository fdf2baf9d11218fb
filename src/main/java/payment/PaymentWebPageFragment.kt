/*
 * Supplies the payment web page's views, presenter and screen name to the shared web view base
 * fragment. onInitView inflates the layout into a nullable binding field, and every view getter
 * reads through that field. onDestroyView clears the binding after the base teardown. The
 * swipe-refresh layout is the binding root itself, and the toolbar goes to AppUtils2.setGone once
 * the base class has set it up.
 */
package payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.util4.AppUtils2

/**
 * Every view getter dereferences binding with !!, so these are valid only after onInitView has
 * run and before onDestroyView has finished.
 */
class PaymentWebPageFragment : BaseVeltaZaWebViewFragment() {
    var binding: CalendarBinding? = null
    /**
     * Must be assigned before veltaZaWebViewPresenter is read; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getScreenName(): String? {
        return "Payment Page"
    }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        return presenter
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding!!.root
    }

    override fun getToolbar(): Toolbar {
        return binding!!.tToolbar
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        // Runs after the base setup, so the base class still configures the toolbar before it is
        // passed to setGone.
        AppUtils2.setGone(getToolbar())
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the binding is stored first so the getters work
        // once the root is returned.
        val binding = CalendarBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only after super, so the base teardown can still reach the views through the
        // getters.
        binding = null
    }
}
