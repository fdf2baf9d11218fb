package performance

import app.measure.event.AnalyticsPlatform
import app.perf.PageLoadTracer
import com.midarix.blibli.mta.lib.performance.model.PageLoadPerformanceTrackerModel

/**
 * Page-load traces by page name, without an instance key (the return list's): [stop] ends the named trace of the
 * given type, [generateNewIdentifier] starts a new session suffix so the next load is traced apart from the last.
 */
object PerformanceTracker {

    @JvmStatic
    fun stop(pageName: String, type: AnalyticsPlatform) {
        PageLoadTracer.stopPageTrace(PageLoadPerformanceTrackerModel(pageName = pageName, performanceTrackerType = type))
    }

    @JvmStatic
    fun generateNewIdentifier(): String = PageLoadTracer.refreshSessionSuffix()
}
