package controller

import app.measure.event.AnalyticsPlatform
import com.midarix.blibli.mta.lib.performance.model.PageLoadPerformanceTrackerModel

/**
 * Starts, ends and drops the page-load traces of a screen. Each trace is named by the screen's
 * tracker key ([pageName]), its traffic type and the screen instance's [key].
 */
interface PageLoadPerformanceTrackerController {

    /** The model a trace of [pageName] and [type] starts with ([modelType]: the first-load mark). */
    fun buildStartModel(
        type: AnalyticsPlatform,
        modelType: Int? = null,
        pageName: String?,
        key: String?
    ): PageLoadPerformanceTrackerModel

    /** The model of a web view trace of [pageName] and [type]: [key] is its web view identifier ([modelType]: the first-load mark). */
    fun buildEndModel(
        type: AnalyticsPlatform,
        modelType: Int? = null,
        pageName: String?,
        key: String?
    ): PageLoadPerformanceTrackerModel

    /** Drops the trace without a measurement. */
    fun logPageLoad(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?)

    fun startPageLoad(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?)

    /** Ends the trace; [modelType] is 1 on the screen's first successful load, else 0. */
    fun endPageLoad(performanceTrackerType: AnalyticsPlatform, modelType: Int?, pageName: String, key: String?)

    /** Ends the trace with no first-load mark. */
    fun completePageLoad(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?) =
        endPageLoad(performanceTrackerType, null, pageName, key)

    fun startTrace(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?) =
        startPageLoad(pageName, performanceTrackerType, key)

    fun stopTrace(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?) =
        completePageLoad(pageName, performanceTrackerType, key)

    /** Ends the trace with the first-load mark: [endPageLoad] under the name its callers use. */
    fun stopTrace(performanceTrackerType: AnalyticsPlatform, modelType: Int?, pageName: String, key: String?) =
        endPageLoad(performanceTrackerType, modelType, pageName, key)

    fun cancelTrace(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?) =
        logPageLoad(pageName, performanceTrackerType, key)

    /** Drops the trace without a measurement: [logPageLoad] under the name the return list uses. */
    fun dropTrace(pageName: String, performanceTrackerType: AnalyticsPlatform, key: String?) =
        logPageLoad(pageName, performanceTrackerType, key)

    /** Starts the trace with no instance key: [startPageLoad] under the name the discussion view models use. */
    fun sendEvent(pageName: String, performanceTrackerType: AnalyticsPlatform) =
        startPageLoad(pageName, performanceTrackerType, null)

    /** Ends the trace with no instance key; [firstLoad] is [endPageLoad]'s first-load mark. */
    fun sendPerformance(pageName: String, performanceTrackerType: AnalyticsPlatform, firstLoad: Int? = null) =
        endPageLoad(performanceTrackerType, firstLoad, pageName, null)
}
