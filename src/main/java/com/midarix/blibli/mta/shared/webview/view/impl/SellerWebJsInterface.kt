/*
 * Bridges JavaScript calls from the page to the fragment. Each method either logs and forwards
 * straight to a fragment method, or launches a continuation in a lifecycle scope so that UI work
 * runs on the main dispatcher. WebView invokes bridge methods off the main thread. Back press and
 * bottom navigation use the fragment's lifecycleScope, while toolbar, PDF, dialog, image and
 * swipe-refresh work uses the view lifecycle scope and ends with the view. Any string argument may
 * be null.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class SellerWebJsInterface
constructor(
  private val fragment: BaseVeltaZaWebViewFragment
) {

  // Only writes the payload to the debug log; nothing is tracked here.
  @JavascriptInterface
  fun logEvent(firebaseEvent: String?) {
    fragment.appLogger.debug("logEvent with $firebaseEvent")
  }

  @JavascriptInterface
  fun backPressed() {
    fragment.appLogger.info("backPressed")

    // launchWhenCreated holds the block until the fragment is at least CREATED, and the fragment's
    // own scope keeps it alive past view destruction.
    fragment.lifecycleScope
      .launchWhenCreated(OnWebBackPressedContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun logWebViewError(errorMessage: String?) {
    fragment.logError(errorMessage)
  }

  @JavascriptInterface
  fun showToolbar() {
    // Bound to the view lifecycle, so a pending show is cancelled when the fragment's view is
    // destroyed.
    fragment.viewLifecycleOwner.lifecycleScope
      .launchWhenCreated(ShowToolbarContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun hideToolbar() {
    fragment.viewLifecycleOwner.lifecycleScope
      .launchWhenCreated(HideToolbarContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun showBottomNavigation() {
    fragment.lifecycleScope
      .launchWhenCreated(ShowBottomNavigationContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun hideBottomNavigation() {
    fragment.lifecycleScope
      .launchWhenCreated(HideBottomNavigationContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun copyToClipboard(text: String?, toastMessage: String?) {
    fragment.copyTextToClipboard(text, toastMessage)
  }

  // This single-argument overload supplies the default success message from resources.
  @JavascriptInterface
  fun copyToClipboard(text: String?) {
    fragment.copyTextToClipboard(text, fragment.getString(R.string.copy_to_clipboard_success))
  }

  @JavascriptInterface
  fun share(text: String?) {
    fragment.shareText(text)
  }

  // Returns true whenever the fragment is not resumed or is hidden; for example, a paused fragment
  // reports hidden even if it is visible.
  @JavascriptInterface
  fun isWebViewHidden() = !fragment.isResumed || fragment.isHidden

  @JavascriptInterface
  fun onPageStarted(param: String?) {
    fragment.appLogger.info("onPageStarted with param $param")
    fragment.onWebPageStarted(param)
  }

  @JavascriptInterface
  fun onPageFirstSectionFinished(param: String?) {
    fragment.appLogger.info("onPageFirstSectionFinished with param $param")
    fragment.onWebPageFirstSectionFinished(param)
  }

  @JavascriptInterface
  fun onPageFinished(param: String?) {
    fragment.appLogger.info("onPageFinished with param $param")
    fragment.onWebPageFinished(param)
  }

  // Stops the JS tracker before the fragment's JS-loaded handling, so the measured span ends at
  // this callback.
  @JavascriptInterface
  fun onJSLoaded(param: String?) {
    fragment.appLogger.info("onJSLoaded with param $param")
    fragment.stopJSTracker(param)
    fragment.handleOnJSLoaded()
  }

  @JavascriptInterface
  fun printPdf(document: String?) {
    fragment.appLogger.info("printPdf with document: $document")
    fragment.viewLifecycleOwner.lifecycleScope
      .launchWhenCreated(ShowPdfContinuation(null, fragment, document) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun showDialog(title: String?) {
    fragment.viewLifecycleOwner.lifecycleScope
      .launchWhenCreated(ShowReviewReminderContinuation(null, fragment, title) as suspend CoroutineScope.() -> Unit)
  }

  // The index is passed through as given, and the block starts without waiting for any lifecycle
  // state.
  @JavascriptInterface
  fun removeSelectedImage(imageIndex: Int) {
    // Unlike the other methods, this uses launch directly instead of launchWhenCreated.
    fragment.viewLifecycleOwner.lifecycleScope
      .launch(block = RemoveSelectedImageContinuation(fragment, imageIndex, null) as suspend CoroutineScope.() -> Unit)
  }

  @JavascriptInterface
  fun toggleSwipeRefresh(enabled: String?) {
    fragment.appLogger.info("toggle swipe refresh with enabled string value: $enabled")
    // Only the exact lowercase strings true and false act; null, TRUE, 1 or anything else is
    // dropped after the first log line.
    enabled?.let {
      it.toBooleanStrictOrNull()?.let { booleanValue ->
        fragment.appLogger.info("toggle swipe refresh with enabled value: $booleanValue")
        fragment.viewLifecycleOwner.lifecycleScope
          .launchWhenCreated(SwipeRefreshContinuation(fragment, booleanValue, null) as suspend CoroutineScope.() -> Unit)
      }
    }
  }

  @JavascriptInterface
  fun userMetaData() {
    fragment.appLogger.info("userMetaData")
    fragment.getUserMetaData()
  }

  // The V1 and V2 entry points differ only in which fragment handler receives the raw param.
  @JavascriptInterface
  fun onOpenSellerFenviVo(param: String?) {
    fragment.appLogger.info("onOpenSellerFenviVo with data: $param")
    fragment.handleNortaLinFeedback(param)
  }

  @JavascriptInterface
  fun onOpenSellerFenviVoV2(param: String?) {
    fragment.appLogger.info("onOpenSellerFenviVoV2 with data: $param")
    fragment.handleNortaLinFeedbackV2(param)
  }

  @JavascriptInterface
  fun onOpenMobileSellerFenviVoV2() {
    fragment.appLogger.info("onOpenMobileSellerFenviVoV2 showing happy or sad SFS")
    fragment.handleMobileSellerFenviVo()
  }

  @JavascriptInterface
  fun onOpenSellerFenviVoV2ByCodes(vararg eventCodes: String?) {

    // Trims each code and drops nulls and empties, so (" A1 ", null, "") becomes [A1].
    val eventCodesList = eventCodes.mapNotNull { it?.trim() }.filter { it.isNotEmpty() }
      .toList()

    if (eventCodesList.isEmpty()) {
      fragment.appLogger.info("Failed to get eventCode: $eventCodes")
      return
    }

    fragment.appLogger.info("onOpenSellerFeedbackSurveyV2ByCodes")
    fragment.handleSellerFenviVoV2ByCodes(eventCodesList)
  }

  // Returns nothing to the page; it only triggers the fragment's onboarding flag setup.
  @JavascriptInterface
  fun isCheckSFSOnboarding() {
    fragment.setupSFSOnBoardingFlag()
  }
}
