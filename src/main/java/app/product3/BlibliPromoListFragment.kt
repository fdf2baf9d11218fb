/*
 * Hosts a promo-list web page inside the base web-view fragment, supplying its views from an
 * inflated binding plus a presenter and names used for access, logging and analytics. The
 * toolbar's add-promo item runs a script in the page, and a FilterJsBridge is exposed to the page
 * under a fixed interface name. Each resume refreshes the options menu, reloads the original URL
 * and clears loadOtherPage. When history updates to a URL matching the configured pattern, the
 * flag is set, the URL is routed to another screen and the page reloads; while the flag stays set,
 * later history updates are ignored.
 */
package app.product3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.app.product.blibli_promo.R
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.binding.webview.CalendarBinding
import java.util.regex.Pattern
import javax.inject.Inject
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.router.LevelRouter
import app.ui.compose6.AppCompatActivityBase

class BlibliPromoListFragment : BaseVeltaZaWebViewFragment() {
    /**
     * Set in onInitView and cleared in onDestroyView; every view getter below uses !!, so calling
     * one outside that window throws.
     */
    private var binding: CalendarBinding? = null

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    override fun getLogName(): String
        = "com.midarix.blibli.mta.root.module.promotion.view.impl.bliblipromo.BlibliPromoListWebViewFragment"

    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo

    /**
     * The binding's root view is itself the SwipeRefreshLayout that wraps the screen.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root

    override fun getToolbar(): Toolbar =
        binding!!.tToolbar

    override fun getAccessName(): String =
        "ACCESS_MENU_PROMOTION_BLIBLI_PROMO"

    override fun getScreenName(): String
        = "Shopora Promo List Page"

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun onInitToolbar() {
        super.onInitToolbar()

        // Without this the fragment never receives onCreateOptionsMenu, so the add-promo item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Inflated after super, so the promo items are added alongside any items the base fragment
        // put in the menu.
        menuInflater.inflate(R.menu.blibli_promo_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add-promo item is handled here and the event is consumed even when webView is
        // null and no script runs; every other item goes to the base class.
        return if (item.itemId == R.id.menu_blibli_promo_list_add_promo) {
            webView?.evaluateJavascript("window.test.receiveFilterData();") {
                appLogger.debug("evaluated receiveFilterData callback")
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater and no container, so the root is inflated without
        // a parent.
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // super runs first, so the base interfaces stay registered next to this one.
        webView?.addJavascriptInterface(FilterJsBridge(this), "BlibliPromoListJsInterface")
    }

    override fun setupData() {
        // Data setup here consists only of registering the JavaScript interface.
        setupJavascriptInterface()
    }

    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity is AppCompatActivityBase) {
            activity.invalidateOptionsMenu()
        }

        // Reloading on every resume brings the list back after returning from a screen opened by
        // doUpdateVisitedHistory; the flag is then cleared so the next matching URL routes again.
        reloadOriginalUrl()
        loadOtherPage = false
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, defaultDoUpdateVisitedHistory: () -> Unit) {
        // A null URL is matched as an empty string.
        val urlString = url ?: ""

        // Returns before super, so the default history update is skipped too while a redirect is
        // pending.
        if (loadOtherPage) {
            return
        }

        // URLs matching the configured pattern are opened in another screen
        if (Pattern.matches(splashScreenRemoteConfigRepository.minimumAppVersion, urlString)) {
            // Set before routing and reloading, so history updates caused by reloadUrl return
            // early instead of routing again.
            loadOtherPage = true
            context?.let { context ->
                LevelRouter.openTargetUrl(context, urlString, "BlibliPromo")
            }
            reloadUrl()
        } else {
            loadOtherPage = false
        }
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
