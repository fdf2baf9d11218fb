/*
 * Hosts the Bliklan landing page in the shared web view base class, which is handed the toolbar,
 * web view, swipe layout and screen containers from a binding that exists only between onInitView
 * and onDestroyView. Before the base view setup runs, onViewCreated requires a stored online sales
 * signature and otherwise reports the page as unauthorized. Once a page finishes loading, a
 * one-time menu tutorial is shown through ShowTutorialTask unless the store records it as shown,
 * and the two toolbar menu items open deep links taken from the URL config.
 */
package app.tutorial

import app.binding.webview.CalendarBinding
import analytics.AppTutorialStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.inapp.view.FocusPopupView
import app.remoteconfig.UrlConfigProvider
import app.router2.Router
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject
import com.midarix.blibli.mta.R

class BliklanWebViewFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Nulled in onDestroyView; the view getters below use !! and throw if they are called outside
     * the view's lifetime. ShowTutorialTask also reads it.
     */
    var binding: CalendarBinding? = null

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    @Inject
    lateinit var appTutorialRepository: AppTutorialStore

    /**
     * Set by ShowTutorialTask and dismissed in onDestroyView; while it is non-null, no second
     * tutorial is shown.
     */
    var tutorialTooltip: FocusPopupView? = null

    /**
     * Starts true and changes only through the setter below.
     */
    private var shouldDisableSwipeRefresh = true

    override fun getScreenName() = "seller-bliklan"

    override fun getLogName() = "com.midarix.blibli.mta.root.module.bliklan.view.BliklanWebViewFragment"

    override val veltaZaWebViewPresenter get() = presenter

    override fun getToolbar(): Toolbar = binding!!.tToolbar

    override fun getShouldDisableSwipeRefreshLayout() = shouldDisableSwipeRefresh

    override fun setShouldDisableSwipeRefreshLayout(disable: Boolean) {
        shouldDisableSwipeRefresh = disable
    }

    override fun shouldShowToolbarHomeMenuItem(): Boolean {
        return true
    }

    override val webViewEngineTrackerName: String
        get() = "Bliklan Landing Page"

    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding!!.rlFullScreenVideo

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen

    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage

    override fun handleOnPageFinished() {
        super.handleOnPageFinished()
        // Skipped once the store reports the bliklanTaskMenuTutorial key as shown; the launch uses
        // the view lifecycle's scope, so a pending tutorial is cancelled along with the view.
        if (appTutorialRepository.isShown("bliklanTaskMenuTutorial")) return
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            ShowTutorialTask(this@BliklanWebViewFragment).show()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.webview_bliklan_menu, menu)
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        setHasOptionsMenu(true)
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_more -> {
                // Without a context the click is still consumed by returning true.
                val context = context ?: return true
                val config = (urlRemoteConfigRepository as UrlConfigProvider).config
                Router.openDeepLink(context, config.sellerTaskUrl)
                return true
            }

            R.id.menu_article -> {
                val context = context ?: return true
                val config = (urlRemoteConfigRepository as UrlConfigProvider).config
                Router.openDeepLink(context, config.bliklanArticleUrl)
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val signSession = loginSessionRepository.preferences
            .getString("onlineSalesSignature", "")
        if (signSession.orEmpty().isBlank()) {
            // A null or blank signature, including whitespace-only, calls onUnauthorized and skips
            // super.onViewCreated, so the base web view setup does not run on that path.
            onUnauthorized(null, null)
        } else {
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dismisses any tutorial still on screen.
        tutorialTooltip?.dismiss()
    }
}
