/*
 * Drives page-load performance tracking from wallet state. A successful load closes the API phase
 * and opens the following ones, and a failed load stops tracking.
 */
package app.dashboard

import app.tracker.ext.stopTracker as recordPageLoad
import app.measure.event.AnalyticsPlatform
import announcement.PageLoadTracker
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import kotlinx.coroutines.flow.FlowCollector

class WalletStateCollector(
    private val host: DashboardWebViewFragment,
) : FlowCollector<DashboardWalletUiModel> {
    override suspend fun emit(value: DashboardWalletUiModel) {
        if (value.uiState == DashboardNativeSectionUiState.Success) {
            val pageLoadPerformanceTrackerController = host.pageLoadPerformanceTrackerController
            // All four calls use the same tracker key and unique id. First the API phase goes to
            // stopTracker (imported as recordPageLoad), then INT and ALL are started, then BG is
            // logged.
            pageLoadPerformanceTrackerController.recordPageLoad(
                host.getPerformanceTrackerKey(),
                AnalyticsPlatform.API,
                host.trackerUniqueId
            )
            // The same controller, used as a PageLoadTracker, receives the start and log calls.
            val pageLoadTracker = pageLoadPerformanceTrackerController as PageLoadTracker
            pageLoadTracker.startPageLoad(
                host.getPerformanceTrackerKey(),
                AnalyticsPlatform.INT,
                host.trackerUniqueId
            )
            pageLoadTracker.startPageLoad(
                host.getPerformanceTrackerKey(),
                AnalyticsPlatform.ALL,
                host.trackerUniqueId
            )
            pageLoadTracker.logPageLoad(
                host.getPerformanceTrackerKey(),
                AnalyticsPlatform.BG,
                host.trackerUniqueId
            )
        } else if (value.uiState == DashboardNativeSectionUiState.Failure()) {
            // Only a state equal to a fresh Failure() reaches here; any other non-success state is
            // ignored.
            host.stopPerformanceTrackingOnFailure()
        }
    }
}
