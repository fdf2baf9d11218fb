/*
 * Measures one preload of the chat room page with three parallel traces, PLT, BG and FAIL, all
 * keyed by the identifier that onStartLoad creates. Each trace is opened both in PageLoadTracer
 * and in the TraceGuard. Whichever outcome comes first (finish, move to background or failure)
 * ends its own trace, drops the other two and cancels everything in the guard. onStartLoad must
 * run first, because the other callbacks build their keys from the identifier it sets.
 */
package ixdaro

import app.logging3.Logger2
import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController
import app.perf.PageLoadTracer
import app.trace.TraceGuard
import java.util.UUID

class ChatRoomPreloadTracker(
    private val pageLoadTracker: PageLoadPerformanceTrackerController,
    private val webViewLifecycle: TraceGuard
) {

    /**
     * Value passed whenever a trace is ended: 1 until the first onFinishLoad and 0 after it. PLT
     * in onFinishLoad is ended before the reset, so the first finished load reports 1.
     */
    private var loadState = 1
    private val logger by lazy { Logger2("ChatRoomPreloadTracker") }
    private var trackerIdentifier = ""

    fun onStartLoad() {
        logger.logEvent("onStartLoad")
        // A UUID string ends in a 12-character group, so the identifier is "£" followed by those
        // 12 characters. It stays empty until the first call.
        trackerIdentifier = "£" + UUID.randomUUID().toString().takeLast(12)
        startTracking(AnalyticsPlatform.PLT)
        startTracking(AnalyticsPlatform.BG)
        startTracking(AnalyticsPlatform.FAIL)
    }

    fun onFinishLoad() {
        logger.logEvent("onFinishLoad")
        finishTracking(AnalyticsPlatform.PLT)
        stopTrackingType(AnalyticsPlatform.BG)
        stopTrackingType(AnalyticsPlatform.FAIL)
        webViewLifecycle.cancelAll()
        loadState = 0
    }

    fun onMovedToBackground() {
        // Returns early unless a BG trace under the current identifier is active. A move to
        // background before onStartLoad, or after BG has left the active traces, therefore does
        // nothing.
        val traceKey = PageLoadTracer.buildWebViewKey(pageLoadTracker.buildEndModel(AnalyticsPlatform.BG, null, pageName, trackerIdentifier))
        if (!PageLoadTracer.getActiveTraces().containsKey(traceKey)) {
            return
        }
        logger.logEvent("onMovedToBackground")
        finishTracking(AnalyticsPlatform.BG)
        stopTrackingType(AnalyticsPlatform.PLT)
        stopTrackingType(AnalyticsPlatform.FAIL)
        webViewLifecycle.cancelAll()
    }

    fun onLoadFailed() {
        logger.logEvent("onFailedLoad")
        stopFailTracker()
    }

    private fun startTracking(platform: AnalyticsPlatform) {
        PageLoadTracer.startWebViewTrace(pageLoadTracker.buildEndModel(platform, null, pageName, trackerIdentifier))
        // Registers stopFailTracker with the guard under the platform's name, which lets the guard
        // end the load as failed. Each of the three traces registers it.
        webViewLifecycle.startTrace(platform.toString(), ::stopFailTracker)
    }

    private fun stopTrackingType(platform: AnalyticsPlatform) {
        PageLoadTracer.dropTrace(pageName, platform, trackerIdentifier, isWebView = true)
    }

    private fun stopFailTracker() {
        logger.logEvent("stopFailTracker")
        finishTracking(AnalyticsPlatform.FAIL)
        stopTrackingType(AnalyticsPlatform.BG)
        stopTrackingType(AnalyticsPlatform.PLT)
        webViewLifecycle.cancelAll()
    }

    private fun finishTracking(platform: AnalyticsPlatform) {
        PageLoadTracer.stopWebViewTrace(pageLoadTracker.buildEndModel(platform, loadState, pageName, trackerIdentifier))
        webViewLifecycle.finishTrace(platform.toString())
    }

    private companion object {
        private val pageName = "Chat Room Preload"
    }
}
