package tracker

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * Ends a notification tab's page-load trace of [analyticsPlatform] for [screenName] (its tracker key);
 * [duration] is the first-load mark that the tab passes (firstSuccessLoadInt).
 */
fun PageLoadPerformanceTrackerController.trackPageLoadTimeNotification(
    screenName: String,
    analyticsPlatform: AnalyticsPlatform,
    duration: Int?,
) = sendPerformance(screenName, analyticsPlatform, duration)
