package com.midarix.blibli.mta.shared.webview.view.impl;

import app.measure.event.AnalyticsPlatform;
import kotlin.Unit;

/**
 * Performance tracker actions for a page key. Id 0 stops the INT phase; any other id is the
 * load-finished path.
 */
public final class PerformanceTrackerAction2 implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final BaseVeltaZaWebViewFragment f$0;
    public final String f$1;

    public PerformanceTrackerAction2(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = baseVeltaZaWebViewFragment;
        this.f$1 = str;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        String str = this.f$1;
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                WebViewCompanion webViewCompanion = BaseVeltaZaWebViewFragment.Companion;
                baseVeltaZaWebViewFragment.stopPerformanceTracker(str, AnalyticsPlatform.INT);
                return unit;
            default:
                WebViewCompanion webViewCompanion2 = BaseVeltaZaWebViewFragment.Companion;
                // FAIL and BG are dropped before PLT is stopped, so only the page load time is
                // kept.
                baseVeltaZaWebViewFragment.dropPerformanceTracker(str, AnalyticsPlatform.FAIL);
                baseVeltaZaWebViewFragment.dropPerformanceTracker(str, AnalyticsPlatform.BG);
                baseVeltaZaWebViewFragment.stopPerformanceTracker(str, AnalyticsPlatform.PLT);
                return unit;
        }
    }
}
