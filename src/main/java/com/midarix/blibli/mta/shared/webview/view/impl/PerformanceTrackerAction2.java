/*
 * Ends performance tracking for a web view page as a zero-argument callback. The fragment and the
 * tracker key are captured at construction, and the int code chooses which phases to close.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import measure.TrackerPhase;

public final class PerformanceTrackerAction2 implements Kt.a_2 {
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
        xt.A_2 unit = xt.A_2.a;
        // Code 0 stops only the INT phase for the key. Any other code first drops the FAIL and BG
        // phases and then stops PLT, so for a given key the second branch discards any FAIL and BG
        // entries before stopping the page-load phase.
        switch (i) {
            case 0:
                WebViewCompanion webViewCompanion = BaseVeltaZaWebViewFragment.Companion;
                baseVeltaZaWebViewFragment.stopPerformanceTracker(str, TrackerPhase.INT);
                return unit;
            default:
                WebViewCompanion webViewCompanion2 = BaseVeltaZaWebViewFragment.Companion;
                baseVeltaZaWebViewFragment.dropPerformanceTracker(str, TrackerPhase.FAIL);
                baseVeltaZaWebViewFragment.dropPerformanceTracker(str, TrackerPhase.BG);
                baseVeltaZaWebViewFragment.stopPerformanceTracker(str, TrackerPhase.PLT);
                return unit;
        }
    }
}
