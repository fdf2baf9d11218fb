package performancetracker

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/** Starts the [type] page-load trace of the screen named [screenName]; the trace has no instance key. */
fun PageLoadPerformanceTrackerController.startPageLoadTracker(screenName: String, type: AnalyticsPlatform) {
    startPageLoad(screenName, type, null)
}

/**
 * Ends the [type] page-load trace of the screen named [screenName]; [firstSuccessLoadValue] is 1
 * on the screen's first successful load, else 0.
 */
fun PageLoadPerformanceTrackerController.stopPageLoadTracker(
    screenName: String,
    type: AnalyticsPlatform,
    firstSuccessLoadValue: Int,
) {
    endPageLoad(type, firstSuccessLoadValue, screenName, null)
}
