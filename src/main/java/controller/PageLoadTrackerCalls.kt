package controller

import app.measure.event.AnalyticsPlatform

/**
 * A screen's page-load tracker under the argument names the order and return detail screens call it
 * with: performanceTrackerKey is the trace's page name, platform its traffic type, requestId the
 * screen instance's key and trackerCode the first-load mark (1 after a first successful load).
 */
class PageLoadTrackerCalls(private val controller: PageLoadPerformanceTrackerController) {

    fun startPageLoad(performanceTrackerKey: String, platform: AnalyticsPlatform, requestId: String?) =
        controller.startPageLoad(performanceTrackerKey, platform, requestId)

    /** Drops the trace without a measurement. */
    fun logPageLoad(performanceTrackerKey: String, platform: AnalyticsPlatform, requestId: String?) =
        controller.logPageLoad(performanceTrackerKey, platform, requestId)

    fun endPageLoad(platform: AnalyticsPlatform, performanceTrackerKey: String, requestId: String?, trackerCode: Int?) =
        controller.endPageLoad(platform, trackerCode, performanceTrackerKey, requestId)

    /** Ends the page's trace with no instance key. */
    fun endTrace(pageName: String, platform: AnalyticsPlatform) = controller.sendPerformance(pageName, platform)
}
