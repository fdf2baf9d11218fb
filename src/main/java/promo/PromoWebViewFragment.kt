/*
 * Hosts the promo list page on the shared web view base, with its toolbar hidden. Reaching the
 * payment URL through either a history update or a URL load leads to back navigation.
 * onBackPressed is tried first, and the activity's back handling runs only when it returns false.
 * onBackPressed consumes the press only while the current URL contains the add-product popup path,
 * and then calls the page's window.test.backButtonF(); otherwise the base decides.
 */
package promo

import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment as BaseWebViewFragment
import app.binding.webview.CalendarBinding
import app.util4.setGone
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject

class PromoWebViewFragment : BaseWebViewFragment() {

    /**
     * Set in onInitView and cleared in onDestroyView; every getter below uses !!.
     */
    private var binding: CalendarBinding? = null

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    override fun getAccessName(): String {
        return "ACCESS_MENU_PROMOTION_BLIBLI_PROMO"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.bliblipromo.BlibliPromoWebViewFragment"
    }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        return presenter
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, defaultDoUpdateVisitedHistory: () -> Unit) {
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
        // The base handling runs first; onBackPressed is evaluated only on an exact payment URL
        // match, and the activity goes back only when it returns false.
        if (url != null && urlRemoteConfigRepository.getPaymentUrl() == url && !onBackPressed()) {
            activity?.onBackPressed()
        }
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getScreenName(): String {
        return "Marketly Promo List Page"
    }

    override fun onInitToolbar() {
        // Does not call super and only hides the toolbar.
        getToolbar().setGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getToolbar(): Toolbar {
        return binding!!.tToolbar
    }

    companion object {
        @JvmStatic
        fun logBackButtonCallback(fragment: PromoWebViewFragment) {
            fragment.appLogger.debug("window.test.backButtonF() called")
        }
    }

    override fun onBackPressed(): Boolean {
        // Substring check, so any current URL containing the popup path is consumed and handled by
        // the page script.
        return if (getCurrentUrl().contains(urlRemoteConfigRepository.promoAddProductPopupPathUrl)) {
            webView?.evaluateJavascript(
                "window.test.backButtonF()"
            ) { logBackButtonCallback(this) }
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // On an exact payment URL match the load is blocked by returning true, and back navigation
        // runs in its place; any other URL goes to the base.
        return if (urlRemoteConfigRepository.getPaymentUrl() == url) {
            if (!onBackPressed()) {
                activity?.onBackPressed()
            }
            true
        } else {
            super.shouldOverrideUrlLoading(url)
        }
    }
}
