package performance

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * The page-load steps of the direct-return list by trace category and page name (its tracker holds
 * one page name and no instance key). The list opens PRO and marks the start of its API step when
 * the return-address fetch starts.
 */
fun PageLoadPerformanceTrackerController.startTrace(category: AnalyticsPlatform, pageName: String) =
    startPageLoad(pageName, category, null)

/** Marks the start of the [category] step of [pageName] (opens its trace). */
fun PageLoadPerformanceTrackerController.markTrace(category: AnalyticsPlatform, pageName: String) =
    startPageLoad(pageName, category, null)
