/*
 * Runs one fragment tracker step chosen by kind. Kinds 0 and 1 end tracking for the page name
 * current at call time (1 drops BG before stopping PLT), and 2 starts the page load tracker. Kind
 * 3 starts the fixed chat detail page trackers, and any other kind starts its INT tracker.
 */
package app.rentatro

import app.measure.event.AnalyticsPlatform

class PerformanceTrackerCallback(
  private val fragment: CylaRiaWebViewFragment,
  private val kind: Int,
) : Function0<Unit> {

  override fun invoke() {
    when (kind) {
      0 -> this.fragment.stopPerformanceTracker(
        this.fragment.veltaZaWebState.currentPageName,
        AnalyticsPlatform.INT
      )

      1 -> {
        this.fragment.dropPerformanceTracker(
          this.fragment.veltaZaWebState.currentPageName,
          AnalyticsPlatform.BG
        )
        this.fragment.stopPerformanceTracker(
          this.fragment.veltaZaWebState.currentPageName,
          AnalyticsPlatform.PLT
        )
      }

      2 -> this.fragment.startPageLoadTracker()

      3 -> {
        this.fragment.startPerformanceTracker(
          "Seller Chat Detail Page", AnalyticsPlatform.FAIL
        )
        this.fragment.startPerformanceTracker(
          "Seller Chat Detail Page", AnalyticsPlatform.BG
        )
        this.fragment.startPerformanceTracker(
          "Seller Chat Detail Page", AnalyticsPlatform.PLT
        )
        // Set before ALL starts, so the delegate can later run kind 4, which falls to the else
        // branch and starts the INT tracker.
        this.fragment.baseVeltaZaWebViewTrackerDelegate.trackerCallback =
          PerformanceTrackerCallback(this.fragment, 4)
        this.fragment.startPerformanceTracker(
          "Seller Chat Detail Page", AnalyticsPlatform.ALL
        )
      }

      else -> this.fragment.startPerformanceTracker(
        "Seller Chat Detail Page", AnalyticsPlatform.INT
      )
    }
  }

}
