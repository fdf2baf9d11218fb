package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout with one child view besides its root. In the image url list the root itself is
 * the image, so the same view is passed as root and as secondary. kind tells the layouts apart.
 */
public final class PasswordBinding implements ViewBinding {
    public final int kind;

    @NonNull
    public final View root;

    @NonNull
    public final View secondary;

    public PasswordBinding(int kind, @NonNull View root, @NonNull View secondary) {
        this.kind = kind;
        this.root = root;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
