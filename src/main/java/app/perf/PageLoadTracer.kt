/*
 * Tracks Firebase Performance traces for page and WebView loads in a map keyed by a composed
 * string, so a start and a later stop that build the same key act on the same Trace. Each public
 * start or stop writes the key into the model, then startTrace creates and starts a trace, or
 * stopTrace adds attributes, stops the trace and removes it. The session suffix and the last page
 * name are shared state that shape page keys.
 */
package app.perf

import app.measure.event.AnalyticsPlatform
import app.logging3.Logger2
import com.midarix.blibli.mta.lib.performance.model.PageLoadPerformanceTrackerModel
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.UUID

/**
 * Firebase Performance Monitoring tracer for page loads and WebView content.
 */
internal object PageLoadTracer {

    /**
     * Created on first access; an entry stays until stopTrace or dropTrace removes it.
     */
    private val activeTraces: Lazy<MutableMap<String, Trace>> = lazy { mutableMapOf() }
    private val logger: Lazy<Logger2> = lazy { Logger2() }
    /**
     * Used when trackerId is null; for example, "£abcd1234-ef5", a pound sign followed by the
     * first 12 characters of a random UUID.
     */
    var sessionSuffix: String = generateSessionSuffix()

    /** The traces started and not yet stopped, by key. */
    fun getActiveTraces(): Map<String, Trace> = activeTraces.value
    /**
     * Starts empty, so a blank page name that arrives before any named one gives a key that begins
     * with the type suffix.
     */
    private var lastPageName: String = ""

    // -------------------------------------------------------------------------
    // Public key builders
    // -------------------------------------------------------------------------

    /**
     * Constructs the trace key for page lifecycle traces.
     * Format: `pageName + typeSuffix + trackerIdOrSession + "£N"`
     */
    fun buildPageKey(model: PageLoadPerformanceTrackerModel): String {
        val identifier = model.trackerId ?: sessionSuffix
        val typeSuffix = trackerTypeSuffix(model.performanceTrackerType)
        // A blank name is replaced by the last non-blank one and written back into the model, so a
        // stop call without a name rebuilds the start key, provided no other page was keyed in
        // between.
        if (model.pageName.isBlank()) {
            model.pageName = lastPageName
        } else {
            lastPageName = model.pageName
        }
        // For example, "Home" with FIREBASE_PAGE, no trackerId and suffix "£abcd1234-ef5" gives
        // "Home£PLT£abcd1234-ef5£N".
        return model.pageName + typeSuffix + identifier + "£N"
    }

    /**
     * Constructs the trace key for WebView content traces.
     * Format: `pageName + typeSuffix + webViewTrackerIdentifier + "£W"`
     */
    fun buildWebViewKey(model: PageLoadPerformanceTrackerModel): String {
        val typeSuffix = trackerTypeSuffix(model.performanceTrackerType)
        // There is no fallback here: the WebView identifier and the page name are used exactly as
        // given.
        return model.pageName + typeSuffix + model.webViewTrackerIdentifier + "£W"
    }

    // -------------------------------------------------------------------------
    // Page trace lifecycle
    // -------------------------------------------------------------------------

    fun startPageTrace(model: PageLoadPerformanceTrackerModel) {
        // The key is rebuilt on both start and stop, so the model's page name, type and identifier
        // must match between the two calls.
        model.key = buildPageKey(model)
        startTrace(model)
    }

    fun stopPageTrace(model: PageLoadPerformanceTrackerModel) {
        model.key = buildPageKey(model)
        stopTrace(model)
    }

    // -------------------------------------------------------------------------
    // WebView trace lifecycle
    // -------------------------------------------------------------------------

    fun startWebViewTrace(model: PageLoadPerformanceTrackerModel) {
        model.key = buildWebViewKey(model)
        startTrace(model)
    }

    fun stopWebViewTrace(model: PageLoadPerformanceTrackerModel) {
        model.key = buildWebViewKey(model)
        stopTrace(model)
    }

    // -------------------------------------------------------------------------
    // Manual drop
    // -------------------------------------------------------------------------

    /**
     * Removes a trace from the active pool without recording its duration.
     */
    fun dropTrace(
        pageName: String,
        performanceTrackerType: AnalyticsPlatform,
        trackerId: String? = null,
        isWebView: Boolean = false,
    ) {
        val typeSuffix = trackerTypeSuffix(performanceTrackerType)
        val keySuffix = if (isWebView) "£W" else "£N"
        val identifier = trackerId ?: sessionSuffix
        // Built from the arguments; a WebView entry is found only if trackerId equals the
        // webViewTrackerIdentifier used at start.
        val key = pageName + typeSuffix + identifier + keySuffix

        // The Trace is only taken out of the map; stop is never called on it.
        val removed = activeTraces.value.remove(key)
        if (removed != null) {
            logger.value.info("Success drop $key")
        } else {
            logger.value.info("Failed to drop $key, it is not available")
        }
    }

    fun refreshSessionSuffix(): String {
        // Page traces that were started without a trackerId keep their old keys, so stopPageTrace
        // no longer finds them after this call.
        sessionSuffix = generateSessionSuffix()
        return sessionSuffix
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun startTrace(model: PageLoadPerformanceTrackerModel) {
        if (model.key.isBlank()) {
            logger.value.info("Start trace canceled because the key is empty")
            return
        }

        // A repeated start is ignored, so the first trace and its start time stay as they were.
        if (activeTraces.value.containsKey(model.key)) {
            logger.value.info(
                "Start trace canceled because the key [${model.key}] is already exist [firebase performance trace]"
            )
            return
        }

        val traceInstance = try {
            FirebasePerformance.getInstance().newTrace(model.key)
        } catch (exception: Exception) {
            logger.value.error("failed to initialize ${model.key} firebase performance trace", exception)
            null
        }

        traceInstance?.let { trace ->
            kotlin.runCatching {
                trace.start()
                activeTraces.value[model.key] = trace
            }.onSuccess {
                logger.value.info("success create and start ${model.key} firebase performance trace")
            }.onFailure {
                logger.value.error("failed create and start ${model.key} firebase performance trace", it)
            }
        }
    }

    private fun stopTrace(model: PageLoadPerformanceTrackerModel) {
        if (model.key.isBlank()) {
            logger.value.info("Stop trace canceled because the key is empty")
            return
        }

        val runningTrace = activeTraces.value[model.key]
        if (runningTrace != null) {
            // If any step throws, the remaining steps are skipped and the entry stays in the map.
            kotlin.runCatching {
                putTraceAttributes(runningTrace, model)
                runningTrace.stop()
                activeTraces.value.remove(model.key)
            }.onSuccess {
                logger.value.info("success stop ${model.key} firebase performance trace")
            }.onFailure {
                logger.value.error("failed stop ${model.key} firebase performance trace", it)
            }
        } else {
            logger.value.info("Failed to stop ${model.key}, it is not available")
        }
    }

    private fun putTraceAttributes(trace: Trace, model: PageLoadPerformanceTrackerModel) {
        run {
            // A missing value is stored as an empty string; is_first_load is added only when the
            // model has a value.
            trace.putAttribute("businessPartnerCode", model.businessPartnerCode ?: "")
            trace.putAttribute("session_id", model.analyticsSessionId ?: "")
            trace.putAttribute("user_pseudo_id", model.appInstanceId ?: "")
            trace.putAttribute("advertising_id", model.advertisingId ?: "")
            model.isFirstLoad?.let {
                trace.putAttribute("is_first_load", it.toInt().toString())
            }
        }
    }

    fun generateSessionSuffix(): String =
        "£" + UUID.randomUUID().toString().take(12)

    /**
     * Each platform gets its own suffix, so the same page and identifier under different tracker
     * types produce different keys.
     */
    private fun trackerTypeSuffix(type: AnalyticsPlatform): String = when (type) {
        AnalyticsPlatform.FIREBASE_WEB_VITAL -> "£WE"
        AnalyticsPlatform.FIREBASE_FRAGMENT -> "£PRO"
        AnalyticsPlatform.FIREBASE_ACTIVITY -> "£BUF"
        AnalyticsPlatform.FIREBASE_PAGE -> "£PLT"
        AnalyticsPlatform.FIREBASE_API -> "£API"
        AnalyticsPlatform.FIREBASE_INTERNAL_API -> "£INT"
        AnalyticsPlatform.FIREBASE_JS_API -> "£JS"
        AnalyticsPlatform.FIREBASE_JS_FETCH -> "£FJS"
        AnalyticsPlatform.FIREBASE_ALL_PAGES -> "£ALL"
        AnalyticsPlatform.FIREBASE_BACKGROUND -> "£BG"
        AnalyticsPlatform.FIREBASE_FAILED_GET_PAGE_URL -> "£FAIL"
        AnalyticsPlatform.FIREBASE_ASYNC -> "£AS"
    }
}
