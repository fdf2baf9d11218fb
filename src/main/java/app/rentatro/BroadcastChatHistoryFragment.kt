/*
 * A web-view screen for broadcast chat history that gives the base web-view fragment its layouts,
 * presenter, screen names and a help menu. The view binding is inflated in onInitView and cleared
 * in onDestroyView. Each layout getter dereferences it with !!, so they may only be called while
 * the view exists. The help menu item opens an article URL, read from the remote URL config,
 * through a separate web-view route.
 */
package app.rentatro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.remoteconfig.UrlConfigProvider
import app.router.LevelRouter
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.midarix.blibli.mta.R

class BroadcastChatHistoryFragment : BaseVeltaZaWebViewFragment() {

    /**
     * Assigned in onInitView and set back to null in onDestroyView, so it is non-null only while
     * this fragment has a view.
     */
    private var binding: CalendarBinding? = null

    /**
     * Must be assigned before veltaZaWebViewPresenter is read, or that getter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SellerCenterWebViewPresenter

    override fun getScreenName(): String {
            return "Broadcast Chat History Page"
        }

    override fun getLogName(): String {
            return "com.midarix.blibli.mta.cylaria.view.CylaRiaBroadcastWebViewFragment"
        }

    override val webViewEngineTrackerName: String
        get() {
            return "Broadcast Chat History Page"
        }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        binding!!.rlNormalScreen

    override fun getErrorScreenLayout(): RelativeLayout =
        binding!!.rlGeneralErrorMessage

    /**
     * The binding's root view is itself the SwipeRefreshLayout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding!!.root

    override fun getToolbar(): Toolbar =
        binding!!.tToolbar

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        binding!!.rlFullScreenVideo

    override fun getAdvancedWebView(): AdvancedWebView =
        binding!!.awvWebview

    override fun shouldShowToolbarHomeMenuItem(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the help item after whatever the base class put in the menu; this callback runs
        // only because onInitView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.help_menu, menu)
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and stores
        // the binding before its root is returned.
        CalendarBinding.inflate(layoutInflater).run {
            binding = this
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point every layout getter throws NullPointerException until a new view is
        // created.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.helpMenu) {
            context?.run {
                // The cast of urlRemoteConfigRepository to UrlConfigProvider throws
                // ClassCastException if it is another type; with no context (detached) nothing
                // opens, yet the item still counts as handled.
                LevelRouter.openWebView(
                    this,
                    WebViewRouteArguments(
                        target = "DraleLix",
                        url = (urlRemoteConfigRepository as UrlConfigProvider).config.cylaRiaBroadcastArticleUrl
                    )
                )
            }
            true
        } else {
            // Items other than help go to the base class.
            super.onOptionsItemSelected(item)
        }
    }
}
