/*
 * Waits 1.5 s, then decides how a WebView error is shown. The owner may choose to ignore it.
 * Otherwise the fail tracker stops, and the error is tracked and shown as general when online, or
 * shown as no-connection when offline.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import kotlinx.coroutines.delay
import app.startup2.NetworkState

class WebViewErrorSuspend
constructor(
  private val owner: BaseWebViewFragment,
  private val errorCode: Int?,
  private val description: String?
) {

  suspend fun run() {
    // Wait a moment before deciding whether the error should be shown
    delay(1500L)

    val ignoreError = owner.shouldNotShowWebViewError(errorCode, description)
    if (ignoreError) {
      owner.appLogger.debug("Error Web $description, errorWebCode $errorCode ignored")
      return
    }
    owner.stopFailTracker()
    when {
      NetworkState.online -> {
        owner.trackError(description, errorCode)
        owner.onGeneralError()
      }

      else -> owner.onNoInternetConnectionError()
    }
  }
}
