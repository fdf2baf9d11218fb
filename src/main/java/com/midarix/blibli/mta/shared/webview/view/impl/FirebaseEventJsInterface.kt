/*
 * Exposes one JavaScript-callable method that forwards web analytics payloads. A non-blank payload
 * is tracked by WebEventTracker on an IO coroutine. A null or blank one is logged and sent as an
 * error tracker model. Both paths carry the fragment's current URL as the correlation id.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.webkit.JavascriptInterface
import analytics.AnalyticsUtilImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.AboutUsNavigator
import app.tracking.WebEventTracker
import app.util4.NotificationHelper
import com.midarix.blibli.mta.R

class FirebaseEventJsInterface
constructor(
  private val fragment: BaseVeltaZaWebViewFragment
) {

  @JavascriptInterface
  fun logEventFirebase(data: String?) {
    fragment.appLogger.debug("logEventFirebase with $data")
    
    val analyticsUtil = fragment.analyticsUtil as AnalyticsUtilImpl
    // The page URL serves as both the correlation id and the reference number in the error model
    // below.
    val correlationId = fragment.url
    
    if (!data.isNullOrBlank()) {
      CoroutineScope(Dispatchers.IO).launch { WebEventTracker(analyticsUtil, data, correlationId).track() }
    } else {
      analyticsUtil.logger.debug("Blank log event")
      NotificationHelper.sendTrackerModel(
        analyticsUtil.context,
        AboutUsNavigator.buildErrorTrackerModel(
          analyticsUtil.errorTrackerController,
          "ERROR_WEB_TRACKER_EMPTY_JSON",
          analyticsUtil.context.getString(R.string.web_prodlist_empty_data_error_msg),
          errorCode = "0",
          correlationId = correlationId,
          referenceNumber = correlationId,
          errorLevel = 1
        )
      )
    }
  }
}
