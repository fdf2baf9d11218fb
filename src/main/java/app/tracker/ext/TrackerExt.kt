package app.tracker.ext

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/** Stops and records the [type] trace of [pageName] for the screen instance [key]. */
fun PageLoadPerformanceTrackerController.stopTracker(pageName: String, type: AnalyticsPlatform, key: String?) =
    stopTrace(pageName, type, key)
