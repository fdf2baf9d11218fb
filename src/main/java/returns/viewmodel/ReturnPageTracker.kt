package returns.viewmodel

import app.logging3.Logger2
import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * The page-load traces of one return list: the app's trace [controller], and whether the list is
 * still on its first load ([isFirstLaunch], the 1/0 mark its traces end with). The view model
 * starts PRO, BG and PLT for a tab, its fetch callback moves on to API and then INT and ALL;
 * what is still open when the page is done (PLT, INT, ALL) is closed here.
 */
class ReturnPageTracker(val controller: PageLoadPerformanceTrackerController) {

    val logger by lazy { Logger2("com.midarix.blibli.mta.returns.tracker.ReturnPageTracker") }

    /** True until the first page of the list has finished its traces. */
    var isFirstLaunch = true

    /** Ends the page's remaining traces (PLT, INT, ALL) of [traceName] and [traceId]. */
    fun stopRemainingTraces(controller: PageLoadPerformanceTrackerController, traceName: String, traceId: String) {
        val mark = if (isFirstLaunch) 1 else 0
        controller.stopTrace(AnalyticsPlatform.PLT, mark, traceName, traceId)
        controller.stopTrace(AnalyticsPlatform.INT, mark, traceName, traceId)
        controller.stopTrace(AnalyticsPlatform.ALL, mark, traceName, traceId)
        logger.debug("stopRemainingTraces $traceName$traceId")
        isFirstLaunch = false
    }

    /** The page of [pageName] is shown: its remaining traces end. */
    fun finishPageTrace(traceId: String, pageName: String) {
        stopRemainingTraces(controller, "Return List Page - $pageName", traceId)
    }

    /** [finishPageTrace] under the name the list's shown-callback uses. */
    fun trackPage(traceId: String, pageName: String) = finishPageTrace(traceId, pageName)
}
