package perfattr

import base.BaseProductActivity

/**
 * What the end of a page-load trace carries: [firstSuccessLoad] is 1 on the screen's first
 * successful load, else 0 (as metrics.PageLoadMetrics gives it for the other screens).
 */
class PerformanceAttributes(val firstSuccessLoad: Int) {
    companion object {
        /** The screen's first load is the one its page-load trace is still running for. */
        fun of(activity: BaseProductActivity): PerformanceAttributes =
            PerformanceAttributes(if (activity.isPerformanceTraceRunning) 1 else 0)
    }
}
