package app.imagepicker.ui;

import app.viewbinding.PasswordBinding;

import com.google.android.material.imageview.ShapeableImageView;

import g4.t0_2;

/**
 * Keeps the binding so bind code reaches child views without lookups.
 */
public final class ImageViewHolder extends t0_2 {
    public final PasswordBinding binding;
    public ImageViewHolder(PasswordBinding binding) {
        super((ShapeableImageView) binding.root);
        this.binding = binding;
    }
}
