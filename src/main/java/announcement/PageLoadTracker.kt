package announcement

import analytics.SessionPreferences

import app.measure.event.AnalyticsPlatform
import app.perf.PageLoadTracer
import app.startup2.PrefsHolder

import com.midarix.blibli.mta.lib.performance.model.PageLoadPerformanceTrackerModel

import controller.PageLoadPerformanceTrackerController
/**
 * Manages the lifecycle of page load performance traces
 * 
 * This tracker handles the start, end, and logging of page load events.
 */
class PageLoadTracker(
    private val appInfo: SessionPreferences
) : PageLoadPerformanceTrackerController {

    /**
     * Builds the page load tracker model used to start and end traces
     * 
     * @param type Performance tracker type
     * @param modelType Model type classifier
     * @param pageName Page name
     * @param key Unique key for the trace
     * @return PageLoadPerformanceTrackerModel
     */
    override fun buildStartModel(type: AnalyticsPlatform, modelType: Int?, pageName: String?, key: String?): PageLoadPerformanceTrackerModel {
        // Session, instance and device ids are read fresh on every call, so each model carries the
        // current stored values or null if none is stored.
        return PageLoadPerformanceTrackerModel(
            pageName = pageName ?: "",
            performanceTrackerType = type,
            trackerId = key,
            analyticsSessionId = PrefsHolder.sharedPreferences.getString("analyticsSessionId", null),
            appInstanceId = PrefsHolder.sharedPreferences.getString("appInstanceId", null),
            businessPartnerCode = appInfo.getBusinessPartnerCode(),
            advertisingId = PrefsHolder.sharedPreferences.getString("deviceId", null),
            isFirstLoad = modelType
        )
    }

    /**
     * Builds a page load tracker model with the key stored as end key
     * 
     * @param type Performance tracker type
     * @param modelType Model type classifier
     * @param pageName Page name
     * @param key Unique key for the trace
     * @return PageLoadPerformanceTrackerModel
     */
    override fun buildEndModel(type: AnalyticsPlatform, modelType: Int?, pageName: String?, key: String?): PageLoadPerformanceTrackerModel {
        // The key goes into the web view identifier rather than the tracker id, so this model
        // pairs with a web view trace by that identifier.
        return PageLoadPerformanceTrackerModel(
            pageName = pageName ?: "",
            webViewTrackerIdentifier = key,
            performanceTrackerType = type,
            analyticsSessionId = PrefsHolder.sharedPreferences.getString("analyticsSessionId", null),
            appInstanceId = PrefsHolder.sharedPreferences.getString("appInstanceId", null),
            businessPartnerCode = appInfo.getBusinessPartnerCode(),
            advertisingId = PrefsHolder.sharedPreferences.getString("deviceId", null),
            isFirstLoad = modelType
        )
    }

    /**
     * Logs a page load event (fire and forget)
     * 
     * @param pageName Page name
     * @param performanceTrackerType Performance tracker type
     * @param key Unique key for the trace
     */
    override fun logPageLoad(
        pageName: String,
        performanceTrackerType: AnalyticsPlatform,
        key: String?
    ) {
        // Delegates directly with no model built; the session and device ids are not attached
        // here.
        PageLoadTracer.dropTrace(pageName, performanceTrackerType, key)
    }

    /**
     * Starts a page load trace
     * 
     * @param pageName Page name
     * @param performanceTrackerType Performance tracker type
     * @param key Unique key for the trace
     */
    override fun startPageLoad(
        pageName: String,
        performanceTrackerType: AnalyticsPlatform,
        key: String?
    ) {
        // modelType is left at its default of null for start traces.
        val startModel = buildStartModel(performanceTrackerType, pageName = pageName, key = key)

        PageLoadTracer.startPageTrace(startModel)
    }

    /**
     * Ends a page load trace
     * 
     * @param performanceTrackerType Performance tracker type
     * @param modelType Model type classifier
     * @param pageName Page name
     * @param key Unique key for the trace
     */
    override fun endPageLoad(
        performanceTrackerType: AnalyticsPlatform,
        modelType: Int?,
        pageName: String,
        key: String?
    ) {
        // The model comes from buildStartModel, so the key is stored as the tracker id and the
        // web view identifier stays unset.
        val endModel = buildStartModel(performanceTrackerType, modelType = modelType, pageName = pageName, key = key)

        // The stop call receives the same identifying fields as the start call, so the key and
        // page name should match those passed to startPageLoad.
        PageLoadTracer.stopPageTrace(endModel)
    }
}
