/*
 * Gives a base web view fragment its views from an inflated CalendarBinding and fixed settings:
 * swipe-to-refresh turned off, the toolbar home item shown, and a fixed log name and screen name.
 * The base reads each view through these getters, so they work only between onInitView and
 * onDestroyView; outside that window binding is null and the !! throws. presenter is lateinit and
 * must be assigned before the base reads veltaZaWebViewPresenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dralelix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment

internal class DraleLixDetailWebViewFragment : BaseVeltaZaWebViewFragment() {
    private var binding: CalendarBinding? = null

    lateinit var presenter: VeltaZaWebViewPresenter

    /**
     * Set in init, so it is in place before any lifecycle callback of the base runs.
     */
    init { setShouldDisableSwipeRefreshLayout(true) }

    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding!!.rlFullScreenVideo

    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.dralelix.view.DraleLixDetailWebViewFragment"

    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen

    override fun getScreenName(): String = "seller-learning"

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    /**
     * The layout's root is itself the SwipeRefreshLayout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding!!.root

    override fun getToolbar(): Toolbar = binding!!.tToolbar

    override fun shouldShowToolbarHomeMenuItem(): Boolean = true

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onInitToolbar() {
        // Turns on the options menu before the base toolbar setup runs.
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base's teardown can still reach the views, and the fragment
        // holds no views once they are destroyed.
        binding = null
    }
}
