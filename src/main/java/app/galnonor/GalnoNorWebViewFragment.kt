/*
 * Shows the shipping voucher web pages inside the base web view fragment, which gets its toolbar,
 * layouts, web view and swipe-refresh view from a view binding. The URL the fragment was opened
 * with is matched against a remote-config pattern set (create, edit, detail, list) to choose the
 * analytics screen name and the tracker name. Loading the remote-config payment URL makes the host
 * exit. A back press on a form page is passed to page script. Otherwise the base fragment may
 * handle it, and if it does not, the host exits. The binding exists only between onInitView and
 * onDestroyView, so the view getters work only in that window.
 */
package app.galnonor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.webview.CalendarBinding
import app.helper.urlContains
import app.api.callback.VeltaZaWebViewPresenter
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.util4.gone
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject

class GalnoNorWebViewFragment : BaseVeltaZaWebViewFragment() {

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    private var binding: CalendarBinding? = null

    /**
     * Each view getter reads binding with !!, so calling it before onInitView or after
     * onDestroyView throws.
     */
    override fun getToolbar(): Toolbar
        = binding!!.tToolbar
    override fun getNormalScreenRelativeLayout(): RelativeLayout
        = binding!!.rlNormalScreen
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout
        = binding!!.rlFullScreenVideo
    override fun getErrorScreenLayout(): RelativeLayout
        = binding!!.rlGeneralErrorMessage
    override fun getAdvancedWebView(): AdvancedWebView
        = binding!!.awvWebview
    /**
     * The swipe-refresh layout is the binding's root view itself, not a child of it.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout
        = binding!!.root
    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
        get() = presenter
    override fun getScreenName(): String
        {
            // The patterns are checked in the order create, edit, detail, list, and the first
            // match wins. For example, a URL matched by both the edit and the detail patterns is
            // named the edit page. Only the URL from the arguments is checked, not the page
            // currently shown.
            return with((splashScreenRemoteConfigRepository as RemoteConfigStore).getGalnoNorPattern()) {
                when {
                    create.urlContains(getUrlFromArguments()) -> "Shipping Voucher Creation Page"
                    edit.urlContains(getUrlFromArguments()) -> "Shipping Voucher Edit Page"
                    detail.urlContains(getUrlFromArguments()) -> "Shipping Voucher Detail Page"
                    list.urlContains(getUrlFromArguments()) -> "Shipping Voucher List Page"
                    else -> "Shipping Voucher Page"
                }
            }
        }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // Only an exact string match with the payment URL is intercepted here. That case returns
        // true after asking the host to exit, and every other URL goes to the base class.
        return when (url) {
            (urlRemoteConfigRepository as UrlConfigProvider).getPaymentUrl() -> {
                webViewActivityListener?.exit()
                true
            }
            else -> super.shouldOverrideUrlLoading(url)
        }
    }

    /**
     * Uses the same match order as getScreenName, but a URL that matches none of the patterns
     * falls back to the base class's tracker name instead of a fixed string.
     */
    override val webViewEngineTrackerName: String get() {
        return with((splashScreenRemoteConfigRepository as RemoteConfigStore).getGalnoNorPattern()) {
            when {
                create.urlContains(getUrlFromArguments()) -> "Shipping Voucher Create"
                edit.urlContains(getUrlFromArguments()) -> "Shipping Voucher Edit"
                detail.urlContains(getUrlFromArguments()) -> "Shipping Voucher Detail"
                list.urlContains(getUrlFromArguments()) -> "Shipping Voucher List"
                else -> super.webViewEngineTrackerName
            }
        }
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no container, so the returned root
        // is not attached to a parent here.
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onInitToolbar() {
        getToolbar().gone()
    }

    override fun onBackPressed(): Boolean {
        with((splashScreenRemoteConfigRepository as RemoteConfigStore).getGalnoNorPattern()) {
            // Unlike the naming logic, this checks the current URL, and it also includes the copy
            // pattern. listOfNotNull drops null patterns, so they never match.
            if (listOfNotNull(create, edit, copy).any { it.urlContains(getCurrentUrl()) }) {
                // The voucher form page handles closing itself
                webView?.evaluateJavascript("window.promoSsv && window.promoSsv.cancelBtnClicked()") {
                    appLogger.t("evaluate javascript for showClosePageDialog()")
                }
                return true
            } else if(super.onBackPressed()) {
                return true
            } else {
                // Every branch returns true, so a back press never passes beyond this fragment.
                webViewActivityListener?.exit()
                return true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the base teardown releases the views. Any view getter called
        // later will throw.
        binding = null
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_SHIPPING_SELLER_VOUCHER"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.promotion.view.GalnoNorWebViewFragment"
    }

}
