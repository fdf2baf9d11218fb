/*
 * Click handler shared by the about screen's toolbar and logo, with the behavior fixed by the kind
 * given at construction: kind 0 navigates back, and any other kind counts a logo tap.
 */
package com.midarix.blibli.mta.aboutus.view;

import android.view.View;

import app.debugaction.DebugActionBottomSheet;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View t) {
        AboutUsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int tapLimit = AboutUsActivity.DEBUG_TAP_LIMIT;
                    activity.onBackPressed();
                    return;
                }
            default:
                // The debug sheet opens on every fifth tap
                if (++activity.debugTapCount >= 5) {
                    activity.debugTapCount = 0;
                    new DebugActionBottomSheet().show(activity.getSupportFragmentManager(), "AboutUsActivity");
                }
                return;
        }
    }
}
