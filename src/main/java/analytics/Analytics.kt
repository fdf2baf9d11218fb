package analytics

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * Analytics helpers under the name their callers use (app.ui.action.ActionDispatcher kind 9: the dashboard
 * wallet section's load time).
 */
object Analytics {

    /** Reports the load time of [pageName]'s [platform] trace with [key]: the trace ends there. */
    @JvmStatic
    fun reportPerformance(controller: PageLoadPerformanceTrackerController, pageName: String, platform: AnalyticsPlatform, key: String?) {
        controller.stopTrace(pageName, platform, key)
    }
}
