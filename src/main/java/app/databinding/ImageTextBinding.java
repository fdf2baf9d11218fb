/*
 * View binding over a ConstraintLayout root that requires an image view and a text view among its
 * descendants. Both factory methods look up the two by id and throw NullPointerException naming
 * the first missing id. They differ only in the variant number they store. Only the root and the
 * label are kept, and getRoot and getRootLayout return the same root field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    // Tells which of the two bind methods created this binding.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView label;

    public ImageTextBinding(ConstraintLayout root, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
    }

    /**
     * Checks the image first, so if both views are absent the message names the image id; on
     * success it returns variant 0. The cast of root throws ClassCastException if the layout root
     * is not a ConstraintLayout.
     */
    public static ImageTextBinding bindSecondary(View root) {
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131363115);
        if (icon != null) {
            TextView label = (TextView) ViewBindings.findChildViewById(root, 2131364346);
            if (label != null) {
                return new ImageTextBinding((ConstraintLayout) root, label, 0);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364346)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363115)));
    }

    /**
     * Same lookups as bindSecondary, in the same order, but stores variant 1.
     */
    public static ImageTextBinding bind(View root) {
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131363115);
        if (icon != null) {
            TextView label = (TextView) ViewBindings.findChildViewById(root, 2131364346);
            if (label != null) {
                return new ImageTextBinding((ConstraintLayout) root, label, 1);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364346)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363115)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final ConstraintLayout getRootLayout() {
        return this.root;
    }
}
