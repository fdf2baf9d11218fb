/*
 * Wraps a binding as a RecyclerView row whose view is the binding's root. That root must be a
 * ShapeableImageView, or the constructor's cast throws.
 */
package app.imagepicker.ui;

import app.viewbinding.PasswordBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageViewHolder extends ViewHolder {
    public final PasswordBinding binding;
    public ImageViewHolder(PasswordBinding binding) {
        super((ShapeableImageView) binding.root);
        this.binding = binding;
    }
}
