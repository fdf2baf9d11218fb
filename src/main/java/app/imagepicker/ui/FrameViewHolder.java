package app.imagepicker.ui;

import android.widget.FrameLayout;

import app.ui.dispatch.DispatchHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Root of the holder is the binding's primary frame layout.
 */
public final class FrameViewHolder extends ViewHolder {

    public final DispatchHolder binding;

    public FrameViewHolder(DispatchHolder dispatchHolder) {
        super((FrameLayout) dispatchHolder.primary);
        this.binding = dispatchHolder;
    }
}
