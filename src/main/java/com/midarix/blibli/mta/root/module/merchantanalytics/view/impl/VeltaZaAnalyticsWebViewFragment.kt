/*
 * Supplies the views, presenter and names that a shared web view base fragment needs to show an
 * analytics page. Every view getter reads from the binding, so they are valid only between
 * onInitView and onDestroyView. When the base reports an unauthorized response, navigation is
 * handed to a parent RootMenuFragment if the fragment is nested in one, and otherwise left to the
 * base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.merchantanalytics.view.impl

import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.menu.RootMenuFragment

@Keep
class VeltaZaAnalyticsWebViewFragment : BaseVeltaZaWebViewFragment() {

    private var _viewBinding: CalendarBinding? = null
    /**
     * Throws NullPointerException when read before onInitView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Must be assigned before the base reads veltaZaWebViewPresenter, or the lateinit access
     * throws.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getLogName(): String = this::class.java.canonicalName

    override fun getToolbar(): Toolbar = viewBinding.tToolbar

    override fun getNormalScreenRelativeLayout(): RelativeLayout = viewBinding.rlNormalScreen

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = viewBinding.rlFullScreenVideo

    override fun getErrorScreenLayout(): RelativeLayout = viewBinding.rlGeneralErrorMessage

    override fun getAdvancedWebView(): AdvancedWebView = viewBinding.awvWebview

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    override val webViewEngineTrackerName: String get() = "Analytics Page"

    override fun getDownloadedFileNameByUrl(): String = SELLER_ANALYTICS_FILE_NAME

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _viewBinding = CalendarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun getScreenName(): String = "Analytics Page"

    /**
     * The binding root is itself the SwipeRefreshLayout, so one view serves as both root and
     * refresh container.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.root

    override fun onInitToolbar() {
        // The options-menu flag is set before super.onInitToolbar runs its toolbar setup.
        setHasOptionsMenu(true)
        super.onInitToolbar()
    }

    override fun shouldShowFloatingCylaRiaChatButton() = false

    override fun onUnauthorized(message: String?, errorCode: Int?) {
        // Set before branching, so the flag is raised on both the parent route and the base route.
        unauthorized = true

        // Copied to a local so the type check below can smart-cast it.
        val parentFragment = parentFragment
        if (parentFragment is RootMenuFragment) {
            parentFragment.navigateTo(
                errorCode = errorCode,
                pageTitle = getPageTitle(),
                screenName = getScreenName(),
                message = message,
            )
        } else {
            super.onUnauthorized(message, errorCode)
        }
    }

    override fun getAccessName(): String = "ACCESS_MENU_STORE_ANALYTICS"

    companion object {
        /**
         * Returned by getDownloadedFileNameByUrl for any URL.
         */
        const val SELLER_ANALYTICS_FILE_NAME = "Acme Seller Analytics"
    }
}
