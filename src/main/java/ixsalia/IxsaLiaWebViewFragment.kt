/*
 * Hosts a web page whose back-button and link handling are steered by regex patterns from remote
 * config. A back press hands control to a page script, steps back in web history, or closes the
 * host activity. Links matching the list pattern act as a back press, and links matching
 * ixsaLiaPattern load in place. The JavaScript bridge sets searchMode, which routes back presses
 * to the page script with the "search" argument.
 */
package ixsalia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util4.setGone
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import java.util.regex.Pattern
import app.binding.webview.CalendarBinding
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter

class IxsaLiaWebViewFragment : BaseVeltaZaWebViewFragment() {

  lateinit var presenter: SellerCenterWebViewPresenter

  var binding: CalendarBinding? = null
  /**
   * Set by page scripts through the bridge; while true, onBackPressed treats the page as a list
   * page whatever the URL.
   */
  var searchMode = false

  override fun onInitToolbar() {
    getToolbar().setGone()
  }

  override fun getAccessName() = "ACCESS_MENU_PROMOTION_COMBO_WHOLESALE"

  override fun getLogName() =
    "com.midarix.blibli.mta.root.module.promotion.view.impl.combo.IxsaLiaWebViewFragment"

  override val veltaZaWebViewPresenter get() = presenter

  override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = CalendarBinding.inflate(layoutInflater)
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun getErrorScreenLayout() = binding!!.rlGeneralErrorMessage

  override fun getScreenName() = "Combo List Page"

  override fun getNormalScreenRelativeLayout() = binding!!.rlNormalScreen

  override fun getSwipeRefreshLayout() = binding!!.root

  override fun getFullScreenVideoRelativeLayout() = binding!!.rlFullScreenVideo

  override fun getToolbar() = binding!!.tToolbar

  override fun getAdvancedWebView() = binding!!.awvWebview

  override fun onBackPressed(): Boolean {
    val url = getCurrentUrl()
    // Pattern.matches requires the whole URL to match, not just part of it.
    val checkIxsaLiaUpdatePage = Pattern.matches(
      splashScreenRemoteConfigRepository.config.ixsaLiaUpdatePattern,
      url
    )

    if (checkIxsaLiaUpdatePage) {
      // Lets the page show its own close dialog; the guard makes this a no-op when
      // window.ixsaLia is undefined.
      webView?.evaluateJavascript("""window.ixsaLia && window.ixsaLia.showClosePageDialog()""") {
        appLogger.t("""evaluate javascript for showClosePageDialog()""")
      }
      return true
    } else {
      val isListPage =
        searchMode || Pattern.matches(
          splashScreenRemoteConfigRepository.config.ixsaLiaListPattern,
          url
        )

      if (isListPage) {
        val param = if (searchMode) "search" else ""

        // The window.test guard makes this a no-op when that object is missing, yet the press is
        // still consumed.
        webView?.evaluateJavascript("""window.test && window.test.backButtonClicked("$param")""") {
          appLogger.t("""evaluate javascript for backButtonClicked("$param")""")
        }

        return true

      } else {
        // Web history comes first. Only when there is nothing to go back to does super get the
        // press, and the activity is closed if super does not consume it.
        if (canGoBack() == true) {
          webView?.goBack()
          return true

        } else if (!super.onBackPressed()) {
          (webViewActivityListener as WebViewActivity?)?.finishWebView()
          return true
        }
      }
    }

    // Reached when super consumed the press; every path through this method returns true.
    return true
  }

  override fun shouldOverrideUrlLoading(url: String): Boolean {
    // The payment URL must match exactly; it ends the web view instead of loading.
    return if (urlRemoteConfigRepository.getPaymentUrl() == url) {
      (webViewActivityListener as WebViewActivity?)?.finishWebView()
      true

    } else if (Pattern.matches(splashScreenRemoteConfigRepository.config.ixsaLiaListPattern, url)) {
      // Order matters: a URL matching both the list pattern and ixsaLiaPattern is treated as a
      // back press, not loaded.
      onBackPressed()
      true

    } else if (Pattern.matches(splashScreenRemoteConfigRepository.config.ixsaLiaPattern, url)) {
      webView?.loadUrl(url)
      true

    } else {
      super.shouldOverrideUrlLoading(url)
    }
  }

  override fun setupJavascriptInterface() {
    super.setupJavascriptInterface()
    // Exposed to page scripts as IxsaLiaWebInterface; the bridge's sharePromo and
    // setSearchPageActive become callable.
    webView?.addJavascriptInterface(IxsaLiaJsBridge(this), "IxsaLiaWebInterface")
  }

  companion object {
    // Lets the JavaScript bridge reach the inherited logger
    @JvmStatic
    fun appLoggerOf(fragment: IxsaLiaWebViewFragment) = fragment.appLogger
  }
}
