/*
 * Bottom-sheet callback whose behavior is fixed by kind. Slide events are ignored for every kind.
 * Kind 0 also ignores state changes, while any other kind cancels the target dialog once the sheet
 * reaches the hidden state.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetCallbackAdapter extends BottomSheetCallback {
    public final int kind;
    public final Object target;

    public BottomSheetCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreView(View view) {}

    @Override
    public final void onSlide(View view, float slideOffset) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // State 5 is the hidden state
                if (newState == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                }
                return;
        }
    }
}
