/*
 * Bottom-sheet state listener shared by two owners, told apart by kind: with kind 0 the target is
 * cast to BaseDialogFragment, otherwise to Blue3Dropdown, whose popup is dismissed when its sheet
 * collapses.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DropdownDismissListener extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;

    /**
     * Held as Object so one class can serve both owners; a target whose type does not match the
     * kind throws ClassCastException once its cast is reached.
     */
    public final Object target;

    public DropdownDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onViewHidden(View bottomSheet) {
    }

    public final void onViewUpdated(View view) {
        switch (this.kind) {
            case 0:
                ((BaseDialogFragment) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        switch (this.kind) {
            case 0:
                ((BaseDialogFragment) this.target).getClass();
                return;
            default:
                // 4 is BottomSheetBehavior.STATE_COLLAPSED; dragging, settling, expanded and other
                // states leave the popup open.
                if (newState == 4) {
                    BottomSheetDialog dropdownPopup = ((Blue3Dropdown) this.target).bottomSheet;
                    // The dropdown's bottomSheet field can be null, in which case nothing is
                    // dismissed.
                    if (dropdownPopup != null) {
                        dropdownPopup.dismiss();
                    }
                    return;
                }
                return;
        }
    }

    /** The sheet's slide needs nothing here. */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
