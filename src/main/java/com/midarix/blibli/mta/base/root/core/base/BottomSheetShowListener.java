/*
 * On dialog show, finds the sheet container by resource id and, when it is a FrameLayout, expands
 * it through its BottomSheetBehavior and attaches a kind-0 BottomSheetCallbackAdapter. A missing
 * view or a view of another type makes the listener do nothing.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetFragment fragment;
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BaseBottomSheetFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface t) {
        BaseBottomSheetFragment fragment = this.fragment;
        View view = dialog.findViewById(2131362535);
        boolean isFrameLayout = view instanceof FrameLayout;
        BottomSheetBehavior behavior = null;
        FrameLayout layout;
        if (isFrameLayout) {
            layout = (FrameLayout) view;
        } else {
            layout = null;
        }
        if (layout != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException if the layout is not a
            // CoordinatorLayout child carrying that behavior.
            behavior = BottomSheetBehavior.from(layout);
        }
        if (behavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than at
            // peek height.
            behavior.setState(3);
        }
        if (behavior != null) {
            behavior.addBottomSheetCallback(new BottomSheetCallbackAdapter(fragment, 0));
        }
    }
}
