/*
 * Hosts a web view screen by handing the views of an inflated CalendarBinding to the base web view
 * fragment. It picks a tracker name by matching the launch URL against a URL from remote config.
 * It passes visited-history updates to the base class inside a coroutine tied to the view
 * lifecycle. The binding is set in onInitView and cleared in onDestroyView, so every layout getter
 * works only between those two calls. The job holding the latest history update is cancelled by
 * the next update and on onStop.
 */
package com.midarix.blibli.mta.root.module.dralelix.view

import app.binding.webview.CalendarBinding
import app.remoteconfig.UrlConfigProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
class DraleLixWebViewFragment : BaseVeltaZaWebViewFragment() {

    companion object {}

    /**
     * Fixed name returned to the base class, whatever URL is loaded.
     */
    override fun getScreenName(): String = "seller-learning"

    override fun getLogName(): String = this::class.java.name

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    private var _viewBinding: CalendarBinding? = null
    private var debounceJob: Job? = null
    /**
     * Non-null access to the binding, which throws a NullPointerException before onInitView or
     * after onDestroyView.
     */
    private val viewBinding: CalendarBinding
        get() = _viewBinding!!

    override fun getAdvancedWebView(): AdvancedWebView {
        return viewBinding.awvWebview
    }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter
        get() = presenter

    override fun getNormalScreenRelativeLayout(): RelativeLayout = viewBinding.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = viewBinding.rlFullScreenVideo

    /**
     * The root of the binding is itself the swipe-refresh layout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.root

    override fun getErrorScreenLayout(): RelativeLayout = viewBinding.rlGeneralErrorMessage

    override fun getToolbar(): Toolbar = viewBinding.tToolbar

    private fun isDraleLixLandingPage(): Boolean {
        val url = getUrlFromArguments()
        // The cast throws ClassCastException if the repository is not a UrlConfigProvider; the
        // comparison is exact string equality, so a URL that differs only by a trailing slash or
        // query falls back to the base tracker name.
        val sellerUrls = (urlRemoteConfigRepository as UrlConfigProvider).sellerUrls
        return url == sellerUrls.draleLixUrl
    }

    override val webViewEngineTrackerName: String get() {
        return if (isDraleLixLandingPage()) {
            "Learning Center Landing Page"
        } else {
            super.webViewEngineTrackerName
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, defaultDoUpdateVisitedHistory: () -> Unit) {
        // Only the latest history update is kept; a pending one is cancelled first.
        debounceJob?.cancel()
        // viewLifecycleOwner throws IllegalStateException when no view exists; the scope cancels
        // the job when the view is destroyed, and the qualified super call reaches the base
        // implementation from inside the lambda.
        debounceJob = viewLifecycleOwner.lifecycleScope.launch {
            super@DraleLixWebViewFragment.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
        }
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun onBackPressed(): Boolean = false

    override fun onInitToolbar() {
        // Without this flag the fragment is not given options-menu callbacks.
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root is not attached to the container here.
        _viewBinding = CalendarBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the job reference once detached; onStop has already cancelled it.
        debounceJob = null
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending history update from running while the fragment is stopped.
        debounceJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any layout getter throws until onInitView runs again.
        _viewBinding = null
    }
}
