/*
 * Starts performance trackers for the fragment's current page name, with the phases chosen by
 * actionKind. Kind 0 starts PLT and then ALL, and between them passes a kind-1 instance of this
 * class to m_2.u0. Any other kind starts JS and INT.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import kotlin.jvm.internal.m_2
import tracker.TrackerPhase

class PerformanceTrackerAction
constructor(
  private val fragment: BaseVeltaZaWebViewFragment,
  private val actionKind: Int
) : () -> Unit {

  override fun invoke() {
    when (actionKind) {
      0 -> {
        fragment.startPerformanceTracker(fragment.veltaZaWebState.currentPageName, TrackerPhase.PLT)
        m_2.u0(fragment.baseVeltaZaWebViewTrackerDelegate, PerformanceTrackerAction(fragment, 1))

        fragment.startPerformanceTracker(fragment.veltaZaWebState.currentPageName, TrackerPhase.ALL)
      }

      else -> {
        fragment.startPerformanceTracker(fragment.veltaZaWebState.currentPageName, TrackerPhase.JS)
        fragment.startPerformanceTracker(fragment.veltaZaWebState.currentPageName, TrackerPhase.INT)
      }
    }
  }
}
