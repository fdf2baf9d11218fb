/*
 * Shows a store summary web page inside the base web-view fragment and hands the base the views
 * from its own binding. That binding exists only between onInitView and onDestroyView.
 * Unauthorized pages are routed through a parent RootMenuFragment when the fragment is nested in
 * one.
 */
package com.midarix.blibli.mta.storeinfo.view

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
import javax.inject.Inject
import app.menu.RootMenuFragment
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.ui.binding7.WebViewBinding

@Keep
class StoreSummaryWebViewFragment : BaseVeltaZaWebViewFragment() {

  companion object

  @Inject
  lateinit var presenter: SellerCenterWebViewPresenter

  private var _viewBinding: WebViewBinding? = null

  private val viewBinding get() = _viewBinding!!

  /**
   * Starts true; the base reads and changes it through the two overrides below.
   */
  private var shouldDisableSwipeRefreshLayout = true

  override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() = presenter

  override fun onInitView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated with the fragment's own layoutInflater and not attached to container; the root is
    // returned for the base to place.
    _viewBinding = WebViewBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _viewBinding = null
  }

  /**
   * The binding's root is itself the swipe-refresh layout.
   */
  override fun getSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.rootView

  override fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
    this.shouldDisableSwipeRefreshLayout = shouldDisableSwipeRefreshLayout
  }

  override fun getShouldDisableSwipeRefreshLayout() = shouldDisableSwipeRefreshLayout

  override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
    return false
  }

  /**
   * Marks the fragment unauthorized first. A parent menu then navigates with the callback action,
   * page title, screen name and url; outside a RootMenuFragment, the base handles it.
   */
  override fun onUnauthorized(url: String?, callbackAction: Int?){
    unauthorized = true
    val menuFragment = parentFragment as? RootMenuFragment
    if(menuFragment != null){
      menuFragment.navigateTo(callbackAction, getPageTitle(), screenName, url)
    } else {
      super.onUnauthorized(url, callbackAction)
    }
  }

  override fun getLogName() = StoreSummaryWebViewFragment::class.java.name

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  override fun getAdvancedWebView(): AdvancedWebView = viewBinding.webView

  override fun getErrorScreenLayout(): RelativeLayout = viewBinding.relativeLayoutTwo

  override fun getFullScreenVideoRelativeLayout(): RelativeLayout = viewBinding.relativeLayoutOne

  override fun getNormalScreenRelativeLayout(): RelativeLayout = viewBinding.relativeLayoutThree

  override val webViewEngineTrackerName: String get() = "Store Summary Page"

  override fun getScreenName() = "Store Summary Page"

  /**
   * The options menu is enabled before the base sets up the toolbar.
   */
  override fun onInitToolbar() {
    setHasOptionsMenu(true)
    super.onInitToolbar()
  }
}
