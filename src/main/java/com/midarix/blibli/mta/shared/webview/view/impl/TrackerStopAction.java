/*
 * Runs one of three page-tracking steps for a URL behind a Function0, chosen by $r8$classId. Case
 * 0 ends page-load tracking. It drops FAIL and BG and stops PLT under the engine tracker name,
 * then stops PLT and ALL under the name the delegate gives for the URL. It then clears the
 * first-load flag and cancels the guardian's work. Case 1 stops the JS phase for the URL's
 * tracker; any other id passes the URL to onTrackedPageStarted.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.jvm.functions.Function0;
import measure.TrackerPhase;
import app.room.dao.SettingsDao;
import kotlin.Unit;

public final class TrackerStopAction implements Function0 {
    public final int $r8$classId;
    public final BaseVeltaZaWebViewFragment receiver$0;
    /**
     * Page URL that each case uses to look up a tracker name or to report the page start.
     */
    public final String url;

    public TrackerStopAction(BaseVeltaZaWebViewFragment receiver$0, String str, int i) {
        this.$r8$classId = i;
        this.receiver$0 = receiver$0;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String url = this.url;
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.receiver$0;
        switch (this.$r8$classId) {
            case 0:
                WebViewCompanion companion = BaseVeltaZaWebViewFragment.Companion;
                String stopFailTracking = baseVeltaZaWebViewFragment.getWebViewEngineTrackerName();
                // FAIL and BG are dropped rather than stopped, while PLT below is stopped.
                baseVeltaZaWebViewFragment.dropPerformanceTracker(stopFailTracking, TrackerPhase.FAIL);
                baseVeltaZaWebViewFragment.dropPerformanceTracker(stopFailTracking, TrackerPhase.BG);
                TrackerPhase trackerPhase = TrackerPhase.PLT;
                baseVeltaZaWebViewFragment.stopPerformanceTracker(stopFailTracking, trackerPhase);
                // Second name derived from the URL, so PLT is stopped under both the engine name
                // and the page name.
                final String trackerName = ((SettingsDao) baseVeltaZaWebViewFragment.getBaseVeltaZaWebViewTrackerDelegate()).getTrackerNameForUrl(url);
                baseVeltaZaWebViewFragment.stopPerformanceTracker(trackerName, trackerPhase);
                baseVeltaZaWebViewFragment.stopPerformanceTracker(trackerName, TrackerPhase.ALL);
                // Cleared only after every tracker above is stopped, so the next load counts as a
                // repeat.
                baseVeltaZaWebViewFragment.getVeltaZaWebState().setFirstLoad(false);
                // Cancelled last, after the trackers have been stopped.
                baseVeltaZaWebViewFragment.getGuardianOfTracker().cancelAll();

                return unit;
            case 1:
                WebViewCompanion companion2 = BaseVeltaZaWebViewFragment.Companion;
                // Same URL-to-name lookup as case 0, but only the JS phase is stopped.
                baseVeltaZaWebViewFragment.stopPerformanceTracker(((SettingsDao) baseVeltaZaWebViewFragment.getBaseVeltaZaWebViewTrackerDelegate()).getTrackerNameForUrl(url), TrackerPhase.JS);
                return unit;
            default:
                BaseVeltaZaWebViewFragment.onTrackedPageStarted(baseVeltaZaWebViewFragment, url);
                return unit;
        }
    }
}
