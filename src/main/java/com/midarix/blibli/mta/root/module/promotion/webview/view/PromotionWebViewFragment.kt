/*
 * Hosts the promotion pages in a web view and decides, on each history update, whether the visited
 * URL stays in the web view or opens natively. URLs that fully match a remote-config regex are
 * opened through LevelRouter, unless the web-view-toolbar feature flag is on; other URLs set the
 * toolbar visibility and are checked for access. The loadOtherPage flag links
 * doUpdateVisitedHistory and onResume: it is set when a detail page is opened natively, and on
 * return the original URL is reloaded before the flag is cleared. Back presses on the add-product
 * popup path are handed to page script.
 */
package com.midarix.blibli.mta.root.module.promotion.webview.view

import analytics.AccessMappingManager as AccessRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import java.util.regex.Pattern
import javax.inject.Inject
import app.menu.RootMenuFragment
import app.router.LevelRouter
import app.databinding.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter

@Keep
class PromotionWebViewFragment : BaseVeltaZaWebViewFragment() {

  private var _viewBinding: CalendarBinding? = null
  /**
   * Non-null accessor that is valid only between onInitView and onDestroyView; reading it outside
   * that window throws a NullPointerException.
   */
  private val viewBinding: CalendarBinding get() = _viewBinding!!

  @Inject
  lateinit var presenter: SellerCenterWebViewPresenter

  @Inject
  lateinit var accessRepository: AccessRepository

  override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
    return presenter
  }

  override fun getScreenName(): String {
    // The screen name follows the current url, so it changes as the user navigates inside the web
    // view.
    return if (isBlibliPromoDetailUrl(url)) "Blibli Promo Detail Page"
    else "Promo Landing Page"
  }

  override fun getAccessName(): String {
    return "ACCESS_MENU_ALL_PROMOTION"
  }

  override val webViewEngineTrackerName: String get() {
    return "Promotion Landing Page"
  }

  override fun getLogName(): String {
    return PromotionWebViewFragment::class.java.name
  }

  override fun getToolbar(): Toolbar {
    return viewBinding.tToolbar
  }

  override fun getNormalScreenRelativeLayout(): RelativeLayout {
    return viewBinding.rlNormalScreen
  }

  override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
    return viewBinding.rlFullScreenVideo
  }

  override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
    // The binding's root view is itself the SwipeRefreshLayout.
    return viewBinding.root
  }

  override fun getErrorScreenLayout(): RelativeLayout {
    return viewBinding.rlGeneralErrorMessage
  }

  override fun getAdvancedWebView(): AdvancedWebView {
    return viewBinding.awvWebview
  }

  override fun onInitToolbar() {
    super.onInitToolbar()
    this.setHasOptionsMenu(true)
  }

  override fun onInitView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own layoutInflater rather than the inflater passed in, and
    // without attaching to the container.
    _viewBinding = CalendarBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs after returning from a natively opened detail page: if the web view is no longer on the
    // original URL, it goes back there. The flag is cleared in every case, so this happens once
    // per return.
    if (loadOtherPage && !isOriginalUrl(url)) {
      reloadOriginalUrl()
    }
    loadOtherPage = false
  }

  override fun shouldOverrideUrlLoading(url: String): Boolean {
    // A link back to the original URL is treated as a back press instead of being loaded again.
    if (isOriginalUrl(url)) {
      onBackPressed()
      return true
    }
    return super.shouldOverrideUrlLoading(url)
  }

  override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
    return false
  }

  override fun onBackPressed(): Boolean {
    // On the add-product popup path, back is passed to the page's window.test.backButtonF script
    // and consumed by returning true, so the fragment itself does not go back.
    return if (url.contains(urlRemoteConfigRepository.promoAddProductPopupPathUrl)) {
      webView?.evaluateJavascript("window.test.backButtonF()") {
        appLogger.log("window.test.backButtonF() called")
      }
      true
    } else super.onBackPressed()
  }

  override fun doUpdateVisitedHistory(
      view: WebView?,
      url: String?,
      defaultDoUpdateVisitedHistory: () -> Unit
  ) {
    super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
    val visitedUrl = url ?: ""
    // Stores every visited URL so that getScreenName, onBackPressed and onResume all see the
    // latest page.
    this.url = visitedUrl
    // While a native detail page is pending, later history updates skip routing, so the page is
    // opened only once until onResume clears the flag.
    if (loadOtherPage) {
      return
    }
    if (isBlibliPromoDetailUrl(visitedUrl) && !shouldUseWebViewToolbar()) {
      loadOtherPage = true
      goToBlibliPromoDetail(visitedUrl)
    } else {
      loadOtherPage = false
      setupPromotionLandingPageToolbar(visitedUrl)
      checkAccessibilityForBlibliPromoDetail(visitedUrl)
    }
  }

  private fun shouldUseWebViewToolbar(): Boolean {
    return featureFlagRepository.isUseWebviewToolbarBlibliPromoEnabled()
  }

  private fun isBlibliPromoDetailUrl(url: String): Boolean {
    // Pattern.matches needs the whole URL to match, not just a part of it.
    return Pattern.matches(splashScreenRemoteConfigRepository.minimumAppVersion, url)
  }

  private fun isPromotionLandingPage(url: String): Boolean {
    return url == urlRemoteConfigRepository.getPaymentUrl()
  }

  private fun setupPromotionLandingPageToolbar(url: String) {
    toggleToolbarVisibility(isPromotionLandingPage(url))
  }

  private fun goToBlibliPromoDetail(url: String) {
    // With no context (the fragment is detached), nothing is opened, but loadOtherPage stays true.
    context?.let {
      LevelRouter.openUrl(it, url, "BlibliPromo")
    }
  }

  private fun checkAccessibilityForBlibliPromoDetail(url: String) {
    // Non-detail URLs need no check. A detail URL without ACCESS_MENU_PROMOTION_BLIBLI_PROMO is
    // reported as unauthorized, with a null message and status.
    if (!isBlibliPromoDetailUrl(url)) {
      return
    } else if (!hasBlibliPromoAccessibility()) {
      onUnauthorized(null, null)
    }
  }

  private fun hasBlibliPromoAccessibility(): Boolean {
    return accessRepository.hasAccess("ACCESS_MENU_PROMOTION_BLIBLI_PROMO")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment no longer holds views after they are destroyed.
    _viewBinding = null
  }

  override fun onUnauthorized(message: String?, statusCode: Int?) {
    // Marks the fragment unauthorized. Inside a RootMenuFragment, it lets that parent navigate
    // with the page title and screen name; otherwise it uses the base handling.
    unauthorized = true
    val rootMenuFragment = parentFragment as? RootMenuFragment
    rootMenuFragment?.navigateTo(statusCode, getPageTitle(), screenName, message)
      ?: super.onUnauthorized(message, statusCode)
  }

  companion object
}
