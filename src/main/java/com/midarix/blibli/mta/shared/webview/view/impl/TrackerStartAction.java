/*
 * Holds one of six fragment tracker actions behind a single Function0, chosen by the $r8$classId
 * given at construction. Case 0, case 1, case 2 and the default run side effects and return Unit.
 * Case 3 returns the VeltaZaWebState held by the tracker delegate, and case 4 returns a
 * TrackerTiming built from the engine tracker name and the configured guard timeout. Case 1 hands
 * two PerformanceTrackerAction callbacks, made with ids 0 and 1, to startEngineTrace.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.jvm.functions.Function0;
import app.config2.SellerMobileSharedConfig;
import measure.TrackerPhase;
import app.room.dao.SettingsDao;
import delegate.BaseSellerCenterWebViewTrackerDelegate;
import trace.TrackerTiming;
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class TrackerStartAction implements Function0 {
    /**
     * Any value other than 0 to 4 falls to the default branch, e.g. 5 or -1 both run
     * onStopFailTracking.
     */
    public final int $r8$classId;
    public final BaseVeltaZaWebViewFragment receiver$0;

    public TrackerStartAction(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, int i) {
        this.$r8$classId = i;
        this.receiver$0 = baseVeltaZaWebViewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.receiver$0;
        switch (this.$r8$classId) {
            // Starts four phases under one engine tracker name, in the order FAIL, BG, WE, PLT.
            case 0:
                WebViewCompanion companion = BaseVeltaZaWebViewFragment.Companion;
                String stopFailTracking = baseVeltaZaWebViewFragment.getWebViewEngineTrackerName();
                baseVeltaZaWebViewFragment.startPerformanceTracker(stopFailTracking, TrackerPhase.FAIL);
                baseVeltaZaWebViewFragment.startPerformanceTracker(stopFailTracking, TrackerPhase.BG);
                baseVeltaZaWebViewFragment.startPerformanceTracker(stopFailTracking, TrackerPhase.WE);
                baseVeltaZaWebViewFragment.startPerformanceTracker(stopFailTracking, TrackerPhase.PLT);
                return unit;
            case 1:
                WebViewCompanion companion1 = BaseVeltaZaWebViewFragment.Companion;
                String trackerTag = baseVeltaZaWebViewFragment.getWebViewEngineTrackerName();
                // The delegate is cast to SettingsDao to reach startEngineTrace, and a delegate of
                // another type throws ClassCastException.
                BaseSellerCenterWebViewTrackerDelegate trackerDelegate = baseVeltaZaWebViewFragment.getBaseVeltaZaWebViewTrackerDelegate();
                // Both callbacks share the same tracker tag; only their ids differ, and the id
                // picks what each one runs.
                PerformanceTrackerAction performanceTrackerAction = new PerformanceTrackerAction(baseVeltaZaWebViewFragment, trackerTag, 0);
                PerformanceTrackerAction performanceTrackerAction2 = new PerformanceTrackerAction(baseVeltaZaWebViewFragment, trackerTag, 1);
                ((SettingsDao) trackerDelegate).startEngineTrace(performanceTrackerAction, performanceTrackerAction2);
                return unit;
            case 2:
                // Restarts page-load tracking through the fragment's static helper; the result is
                // Unit.
                BaseVeltaZaWebViewFragment.restartPageLoadTracking(baseVeltaZaWebViewFragment);
                return unit;
            case 3:
                WebViewCompanion companion3 = BaseVeltaZaWebViewFragment.Companion;
                // This case returns the state object itself, so callers get a value rather than
                // Unit.
                return (VeltaZaWebState) ((SettingsDao) baseVeltaZaWebViewFragment.getBaseVeltaZaWebViewTrackerDelegate()).veltaZaWebState;
            case 4:
                WebViewCompanion companion4 = BaseVeltaZaWebViewFragment.Companion;
                String timingTrackerTag = baseVeltaZaWebViewFragment.getWebViewEngineTrackerName();
                SellerMobileSharedConfig sellerMobileSharedConfig = baseVeltaZaWebViewFragment.getCommonConfigSharedPreference();
                // The property at index 12 is passed as the KProperty to the delegate's getValue
                // when reading guardTimeOutInMillis.
                KProperty kProperty = SellerMobileSharedConfig.properties[12];
                long longValue = sellerMobileSharedConfig.guardTimeOutInMillis.getValue(sellerMobileSharedConfig, kProperty);
                // Pairs the engine tracker name with the timeout in milliseconds read just above.
                return new TrackerTiming(timingTrackerTag, longValue);
            default:
                BaseVeltaZaWebViewFragment.onStopFailTracking(baseVeltaZaWebViewFragment);
                return unit;
        }
    }
}
