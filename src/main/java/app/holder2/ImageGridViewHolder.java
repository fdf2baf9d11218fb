/*
 * Looks up four required children of an item view and wraps them, with the root cast to
 * SquareFrameLayout, in a NotificationActivityBinding kept with the owning AttachmentAdapter.
 * Lookups run in a fixed nested order and stop at the first child that is missing.
 */
package app.holder2;

import android.view.View;
import android.widget.ImageView;

import app.notification.NotificationActivityBinding;
import app.recycler.BaseViewHolder;

import com.midarix.blibli.mta.base.ui.image.SquareFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageGridViewHolder extends BaseViewHolder {
    public final NotificationActivityBinding binding;
    public final AttachmentAdapter owner;

    public ImageGridViewHolder(AttachmentAdapter owner, View view) {
        super(view);
        this.owner = owner;
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // the first missing view rather than a later one.
        int i = 2131363156;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363156);
        if (imageView != null) {
            i = 2131363326;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363326);
            if (imageView2 != null) {
                i = 2131364134;
                ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364134);
                if (shapeableImageView != null) {
                    i = 2131365370;
                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365370);
                    if (view2 != null) {
                        // The root view must itself be a SquareFrameLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new NotificationActivityBinding((SquareFrameLayout) view, imageView, imageView2, shapeableImageView, view2);
                        return;
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of i goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
