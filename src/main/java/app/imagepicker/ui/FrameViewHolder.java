/*
 * Wraps a binding as a RecyclerView row whose view is the binding's root. That root must be a
 * FrameLayout, or the constructor's cast throws ClassCastException.
 */
package app.imagepicker.ui;

import android.widget.FrameLayout;

import app.viewbinding.PasswordBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FrameViewHolder extends ViewHolder {

    public final PasswordBinding binding;

    public FrameViewHolder(PasswordBinding dispatchHolder) {
        super((FrameLayout) dispatchHolder.root);
        this.binding = dispatchHolder;
    }
}
