package app.imagepicker.ui;

import android.widget.FrameLayout;

import app.ui.dispatch.DispatchHolder;

import g4.t0_2;

/**
 * Root of the holder is the binding's primary frame layout.
 */
public final class FrameViewHolder extends t0_2 {

    public final DispatchHolder binding;

    public FrameViewHolder(DispatchHolder dispatchHolder) {
        super((FrameLayout) dispatchHolder.primary);
        this.binding = dispatchHolder;
    }
}
