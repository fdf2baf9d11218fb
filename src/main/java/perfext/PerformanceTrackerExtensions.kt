package perfext

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController
import perfattr.PerformanceAttributes

/** Ends the [type] page-load trace of the screen named [screenName] with [attributes]; no instance key. */
fun PageLoadPerformanceTrackerController.stopTrace(
    screenName: String,
    type: AnalyticsPlatform,
    attributes: PerformanceAttributes
) {
    endPageLoad(type, attributes.firstSuccessLoad, screenName, null)
}

/** Drops the [type] page-load trace of the screen named [screenName] without a measurement; no instance key. */
fun PageLoadPerformanceTrackerController.cancelTrace(screenName: String, type: AnalyticsPlatform) {
    logPageLoad(screenName, type, null)
}
