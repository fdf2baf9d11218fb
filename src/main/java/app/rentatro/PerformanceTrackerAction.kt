package app.rentatro

import app.trace.TraceGuard
import ixdaro.ChatRoomPreloadTracker

/**
 * Kind 0 yields the chat room preload tracker (or null when preloading is off);
 * any other kind validates the first section trace.
 */
class PerformanceTrackerAction(
  private val fragment: CylaRiaWebViewFragment,
  private val kind: Int,
) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // Returns null when preloading is off, so callers must accept a null tracker.
        if (this.fragment.cylaRiaUtil.isCylaRiaPreloadEnabled()) {
          ChatRoomPreloadTracker(
            this.fragment.pageLoadPerformanceTrackerController,
            TraceGuard("Chat Room Preload", this.fragment.commonConfigSharedPreference.guardTimeOutInMillis)
          )
        } else null
      }

      else -> {
        // On success, callback 0 stops the INT tracker. On failure, callback 1 drops BG and stops
        // PLT.
        this.fragment.baseVeltaZaWebViewTrackerDelegate.validateFirstSectionTrace(
          PerformanceTrackerCallback(this.fragment, 0),
          PerformanceTrackerCallback(this.fragment, 1)
        )
        Unit
      }
    }
  }

}
