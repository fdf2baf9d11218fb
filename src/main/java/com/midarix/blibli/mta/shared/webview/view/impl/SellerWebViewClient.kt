/*
 * Routes WebView callbacks to the owning fragment. Most overrides log, then call an owner method
 * with a lambda wrapping the superclass behaviour, so the owner decides whether the default runs.
 * Before delegating, the client also writes state onto the owner: it clears webIsFinished on
 * reloads and records whether an error hit mainUrl.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class SellerWebViewClient
constructor(
  private val owner: BaseWebViewFragment,
  private val mainUrl: String
) : WebViewClient() {

  override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {

    owner.appLogger.debug("doUpdateVisitedHistory $url $isReload")
    // A reload starts the page over, so the finished flag is cleared before the owner sees the
    // history update.
    if (isReload) {
      owner.webIsFinished = false
    }
    owner.doUpdateVisitedHistory(view, url) {
      super.doUpdateVisitedHistory(view, url, isReload)
    }
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    try {
      owner.appLogger.debug("onPageFinished $url")
      owner.onPageFinished(view, url)
    } catch (e: IllegalStateException) {
      owner.appLogger.error("onPageFinished Error", e)
    }
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    owner.appLogger.debug("onPageStarted $url")
    owner.onPageStarted(view, url, favicon)
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    owner.appLogger.debug("onReceivedError with errorCode: ${error?.errorCode} and description: ${error?.description} from url: ${request?.url}")

    // This is an exact string match, so mainUrl plus a trailing slash or query counts as false. A
    // null request yields "null", which is also false. Each error overwrites the flag.
    val errorMainUrl = request?.url.toString() == mainUrl
    owner.errorMainUrl = errorMainUrl
    owner.onReceivedError(view, request, error) {
      super.onReceivedError(view, request, error)
    }
  }

  override fun onReceivedHttpError(
    view: WebView?,
    request: WebResourceRequest?,
    errorResponse: WebResourceResponse?
  ) {

    owner.appLogger.debug("onReceivedHttpError with httpStatus: ${errorResponse?.statusCode}")

    owner.onReceivedHttpError(
      view,
      request,
      errorResponse
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
    }
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    owner.appLogger.debug("onReceivedSslError")
    owner.onReceivedSslError(
      view,
      handler,
      error
    ) {
      super.onReceivedSslError(view, handler, error)
    }
  }

  override fun onRenderProcessGone(
    view: WebView?,
    detail: RenderProcessGoneDetail?
  ): Boolean {
    owner.appLogger.debug("webview rendering process killed")
    owner.appLogger.debug("WebView rendering process crashed : ${detail?.didCrash()}")

    // Only the fragment's own WebView is recreated; a crash in any other WebView is just logged.
    // Returning true keeps the app process alive.
    if (view == owner.webView) {
      owner.appLogger.debug("recreating webview")
      owner.onRenderProcessGone()
    } else {
      owner.appLogger.debug("crashed webview is not the same as fragment webview")
    }

    // return true so the app does not crash
    return true
  }

  override fun shouldInterceptRequest(
    view: WebView?,
    request: WebResourceRequest
  ): WebResourceResponse? {

    owner.appLogger.debug("shouldInterceptRequest ${request.url}")
    // The fallback is the default implementation, which returns null, letting the WebView load the
    // resource itself.
    return owner.shouldInterceptRequest(request.url.toString()) {
      super.shouldInterceptRequest(view, request)
    }
  }

  // The owner's boolean is returned unchanged; true means the WebView does not load url itself.
  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    owner.appLogger.debug("shouldOverrideUrlLoading $url")
    return owner.shouldOverrideUrlLoading(url)
  }
}
