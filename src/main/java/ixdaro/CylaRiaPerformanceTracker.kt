/*
 * Measures loads of the seller chat list page with several named traces (BG, PLT, PRO, API, FAIL,
 * INT, ALL), started and ended on the page-load controller under one tracker identifier.
 * startPerformanceTracker opens BG and unlocks INT tracking and stopTracking. API calls end PRO
 * and open API and FAIL, and stopTracking closes the rest. Each ended trace carries 1 while
 * trackingEnabled holds and 0 once a subsequent load begins. On a refresh, the new identifier
 * replaces the current one, and previousTrackerUniqueId keeps pointing at the old load until
 * stopPerformanceTrackerForSubsequentLoad handles its traces.
 */
package ixdaro

import app.logging3.Logger2
import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController
import app.perf.PageLoadTracer
import java.util.UUID

class CylaRiaPerformanceTracker(private val pageLoadTracker: PageLoadPerformanceTrackerController) {

    private val logger by lazy { Logger2("CylaRia") }
    private val pageName = "Seller Chat List Page"
    /**
     * Random identifier used until startPerformanceTracker or
     * startPerformanceTrackerForSubsequentLoad replaces it. previousTrackerUniqueId starts from
     * this value.
     */
    private var trackerIdentifier = "£" + UUID.randomUUID().toString().takeLast(12)
    /**
     * Stays true until startPerformanceTracker runs. While it is true, startIntTracking and
     * stopTracking do nothing.
     */
    private var isFirstLoad = true
    /**
     * Set by stopApiTracking and cleared by startApiTracking. A foreground stopTracking acts only
     * while it is set.
     */
    private var apiCallStopped = false
    /**
     * Only startPerformanceTrackerForSubsequentLoad clears it, and nothing here sets it back, so
     * every trace ended after a refresh carries 0.
     */
    private var trackingEnabled = true

    fun startApiTracking() {
        logger.logMessage("startTrackApiCall $pageName$trackerIdentifier")
        apiCallStopped = false
        // Ending PRO here limits the PRO trace from startPltProTracking to the time before the API
        // call starts.
        pageLoadTracker.endPageLoad(AnalyticsPlatform.PRO, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.API, trackerIdentifier)
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.FAIL, trackerIdentifier)
    }

    fun stopApiTracking() {
        pageLoadTracker.endPageLoad(AnalyticsPlatform.API, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
        // FAIL goes to logPageLoad, not to endPageLoad as API does.
        pageLoadTracker.logPageLoad(pageName, AnalyticsPlatform.FAIL, trackerIdentifier)
        apiCallStopped = true
        logger.logMessage("stopTrackApiCall $pageName$trackerIdentifier")
    }

    fun startIntTracking() {
        val traceKey = PageLoadTracer.buildPageKey(pageLoadTracker.buildStartModel(AnalyticsPlatform.BG, null, pageName, trackerIdentifier))
        val isTraceActive = PageLoadTracer.getActiveTraces().containsKey(traceKey)
        // INT starts only after startPerformanceTracker has run and only while the BG trace under
        // the current identifier is active. Otherwise the call is ignored.
        if (!isFirstLoad && isTraceActive) {
            logger.logMessage("startTrackInt $pageName$trackerIdentifier")
            pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.INT, trackerIdentifier)
        }
    }

    fun stopTracking(isFromBackground: Boolean) {
        with(pageLoadTracker) {
            // The background path leaves the API trace as it is. The foreground path also ends
            // API, but only after stopApiTracking has run.
            if (isFromBackground) {
                if (!isFirstLoad) {
                    logger.logMessage("stopPerformanceTracker $pageName$trackerIdentifier")
                    logPageLoad(pageName, AnalyticsPlatform.BG, trackerIdentifier)
                    endPageLoad(AnalyticsPlatform.INT, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                    endPageLoad(AnalyticsPlatform.PLT, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                    endPageLoad(AnalyticsPlatform.PRO, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                }
            } else if (apiCallStopped && !isFirstLoad) {
                logger.logMessage("stopPerformanceTracker $pageName$trackerIdentifier")
                logPageLoad(pageName, AnalyticsPlatform.BG, trackerIdentifier)
                endPageLoad(AnalyticsPlatform.PLT, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                endPageLoad(AnalyticsPlatform.PRO, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                endPageLoad(AnalyticsPlatform.API, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
                endPageLoad(AnalyticsPlatform.INT, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
            }
        }
    }

    /** The identifier that the page's last load was measured under. */
    var previousTrackerUniqueId: String = trackerIdentifier
        /**
         * Assigned only by startPerformanceTracker and stopPerformanceTrackerForSubsequentLoad.
         */
        private set

    /** True until a later load (a refresh) starts: only the first load ends its traces as the first one. */
    val isTrackingEnabled: Boolean
        get() = trackingEnabled

    /**
     * Starts the page's first load under [trackerUniqueId]: the BG trace that INT tracking and
     * stopTracking look for. Later loads are no longer the first.
     */
    fun startPerformanceTracker(trackerUniqueId: String) {
        trackerIdentifier = trackerUniqueId
        // Both identifiers match here, so a later refresh can still address this load's traces
        // through previousTrackerUniqueId.
        previousTrackerUniqueId = trackerUniqueId
        logger.logMessage("startPerformanceTracker $pageName$trackerIdentifier")
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.BG, trackerIdentifier)
        isFirstLoad = false
    }

    fun startPltProTracking() {
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.PLT, trackerIdentifier)
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.PRO, trackerIdentifier)
    }

    fun startTrackAll() {
        logger.logMessage("startTrackAll $pageName$trackerIdentifier")
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.ALL, trackerIdentifier)
    }

    /** Ends the ALL trace that [startTrackAll] started. */
    fun stopTrackAll() {
        logger.logMessage("stopTrackAll $pageName$trackerIdentifier")
        pageLoadTracker.endPageLoad(AnalyticsPlatform.ALL, if (trackingEnabled) 1 else 0, pageName, trackerIdentifier)
    }

    /** A later load is measured under [trackerUniqueId], no longer as the first one. */
    fun startPerformanceTrackerForSubsequentLoad(trackerUniqueId: String) {
        // Example: the first load runs under A and a refresh starts under B. trackerIdentifier
        // becomes B, previousTrackerUniqueId stays A, and every later end carries 0.
        trackingEnabled = false
        trackerIdentifier = trackerUniqueId
        logger.logMessage("startPerformanceTrackerForSubsequentLoad $pageName$trackerIdentifier")
        pageLoadTracker.startPageLoad(pageName, AnalyticsPlatform.BG, trackerIdentifier)
    }

    /** Drops the traces that the previous load left open and keeps the new load's identifier. */
    fun stopPerformanceTrackerForSubsequentLoad() {
        logger.logMessage("stopPerformanceTrackerForSubsequentLoad $pageName$previousTrackerUniqueId")
        pageLoadTracker.logPageLoad(pageName, AnalyticsPlatform.PLT, previousTrackerUniqueId)
        pageLoadTracker.logPageLoad(pageName, AnalyticsPlatform.PRO, previousTrackerUniqueId)
        pageLoadTracker.logPageLoad(pageName, AnalyticsPlatform.INT, previousTrackerUniqueId)
        // Continuing the example: PLT, PRO and INT of A are logged, then previousTrackerUniqueId
        // becomes B, so the next refresh addresses B.
        previousTrackerUniqueId = trackerIdentifier
    }
}
