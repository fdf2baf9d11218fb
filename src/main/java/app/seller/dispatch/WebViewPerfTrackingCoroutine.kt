/*
 * Once the lifecycle reaches resumed, decides whether to start and stop web-view performance
 * tracking right away for the current page. A feature flag is checked first; tracking then also
 * needs a non-blank page name and no refresh in progress. Only then are the start and stop
 * platforms handed to the web-view helper through a dispatcher. Each skip is logged with its
 * reason.
 */
package app.seller.dispatch

import androidx.lifecycle.withResumed
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.directreturn.submit.ReturnActionLambda
import helper.WebViewStateHolder
import app.measure.event.AnalyticsPlatform
import app.product.ui.LambdaDispatcher

suspend fun BaseVeltaZaWebViewFragment.trackStartStopPerformance(
    tracker: WebViewPerformanceTracker,
    webViewHelper: WebViewStateHolder,
    progressBar: SwipeRefreshLayout?
) {
    // withResumed suspends until the lifecycle is at least resumed, then runs the block.
    lifecycle.withResumed {
        tracker.performanceTrackerHelper.log("start stop performance tracker immediately")
        val featureFlagRepository = (webViewHelper.host as BaseVeltaZaWebViewFragment).featureFlagRepository
        val enabled = featureFlagRepository.isEnabled("trackWebViewNotReloaded", true)
        if (!enabled) {
            tracker.logger.debug("ignore start stop performance tracker immediately, flag trackWebViewNotReloaded is false")
            return@withResumed
        }
        val pageName = (webViewHelper.state as VeltaZaWebState).currentPageName

        // A null progress bar counts as not refreshing, so in that case only a blank page name
        // blocks tracking.
        if (!pageName.isBlank() && (progressBar == null || !progressBar.isRefreshing)) {
            val startPlatforms = AnalyticsPlatform.startPlatforms()
            val stopPlatforms = AnalyticsPlatform.stopPlatforms()
            val host = webViewHelper.host as BaseVeltaZaWebViewFragment
            val onTracked = ReturnActionLambda(16, webViewHelper, host)
            webViewHelper.execute(
                LambdaDispatcher(host, startPlatforms, stopPlatforms, onTracked, webViewHelper, 3))
            return@withResumed
        }

        tracker.logger.debug("ignore start stop performance tracker immediately, page still in load")
    }
}
