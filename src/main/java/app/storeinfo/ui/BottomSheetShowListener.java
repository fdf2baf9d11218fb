/*
 * Runs when a bottom sheet dialog is shown and applies one of two setups chosen by the type code.
 * Codes 0 to 5 look up the dialog's sheet container by a fixed view id. When that view is a
 * FrameLayout, they set its BottomSheetBehavior to state 3, so the sheet opens fully. Any other
 * code styles the dialog window's navigation bar instead, with light bar buttons and a colour
 * taken from resources.
 */
package app.storeinfo.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.view.WindowInsetsControllerCompat;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow. Six codes share one expand behaviour, and every other value
     * gets the navigation bar styling.
     */
    public final int type;

    /**
     * onShow ignores its dialogInterface argument and always works on this dialog, so attaching
     * the listener to a different dialog would act on this one instead.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.type) {
            case 0:
                // findViewById gives null when the id is absent, and the instanceof test also
                // yields null for a view that is not a FrameLayout; in both cases the method just
                // returns without throwing.
                View findViewById = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior = null;
                FrameLayout frameLayout = findViewById instanceof FrameLayout ? (FrameLayout) findViewById : null;
                if (frameLayout != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                }
                if (bottomSheetBehavior != null) {
                    // In BottomSheetBehavior, state 3 is STATE_EXPANDED, so the sheet is at full
                    // height as soon as it shows rather than at its peek height.
                    bottomSheetBehavior.setState(3);
                    return;
                }
                return;
            case 1:
                // Cases 1 to 5 repeat case 0 step for step, so a change to the expand logic has to
                // be made in all six branches to keep the codes alike.
                View findViewById2 = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior2 = null;
                FrameLayout frameLayout2 = findViewById2 instanceof FrameLayout ? (FrameLayout) findViewById2 : null;
                if (frameLayout2 != null) {
                    bottomSheetBehavior2 = BottomSheetBehavior.from(frameLayout2);
                }
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setState(3);
                    return;
                }
                return;
            case 2:
                View findViewById3 = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior3 = null;
                FrameLayout frameLayout3 = findViewById3 instanceof FrameLayout ? (FrameLayout) findViewById3 : null;
                if (frameLayout3 != null) {
                    bottomSheetBehavior3 = BottomSheetBehavior.from(frameLayout3);
                }
                if (bottomSheetBehavior3 != null) {
                    bottomSheetBehavior3.setState(3);
                    return;
                }
                return;
            case 3:
                View findViewById4 = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior4 = null;
                FrameLayout frameLayout4 = findViewById4 instanceof FrameLayout ? (FrameLayout) findViewById4 : null;
                if (frameLayout4 != null) {
                    bottomSheetBehavior4 = BottomSheetBehavior.from(frameLayout4);
                }
                if (bottomSheetBehavior4 != null) {
                    bottomSheetBehavior4.setState(3);
                    return;
                }
                return;
            case 4:
                View findViewById5 = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior5 = null;
                FrameLayout frameLayout5 = findViewById5 instanceof FrameLayout ? (FrameLayout) findViewById5 : null;
                if (frameLayout5 != null) {
                    bottomSheetBehavior5 = BottomSheetBehavior.from(frameLayout5);
                }
                if (bottomSheetBehavior5 != null) {
                    bottomSheetBehavior5.setState(3);
                    return;
                }
                return;
            case 5:
                View findViewById6 = bottomSheetDialog.findViewById(2131362535);
                BottomSheetBehavior bottomSheetBehavior6 = null;
                FrameLayout frameLayout6 = findViewById6 instanceof FrameLayout ? (FrameLayout) findViewById6 : null;
                if (frameLayout6 != null) {
                    bottomSheetBehavior6 = BottomSheetBehavior.from(frameLayout6);
                }
                if (bottomSheetBehavior6 != null) {
                    bottomSheetBehavior6.setState(3);
                    return;
                }
                return;
            default:
                // getWindow can be null, and then no styling is applied.
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // Light navigation bar buttons, on every API level that supports them.
                    new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
                    // The colour resource is resolved with the dialog's own context, so it follows
                    // that context's theme and configuration.
                    window.setNavigationBarColor(ContextCompat.getColor(bottomSheetDialog.getContext(), 2131099831));
                    return;
                }
                return;
        }
    }
}
