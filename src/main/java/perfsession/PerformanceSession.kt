package perfsession

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * The page-load trace session of the product screen that is loading: started with the screen's
 * tracker when the screen is created, finished when its load ends. Stages cancelled after the
 * session has finished are left alone.
 */
object PerformanceSession {
    private var tracker: PageLoadPerformanceTrackerController? = null

    fun start(tracker: PageLoadPerformanceTrackerController) {
        this.tracker = tracker
    }

    fun cancelTrace(screenName: String, type: AnalyticsPlatform) {
        tracker?.logPageLoad(screenName, type, null)
    }

    fun finish() {
        tracker = null
    }
}
