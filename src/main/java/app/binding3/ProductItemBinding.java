/*
 * Holds an image and two text views under a ConstraintLayout root and binds them from an existing
 * view. bind looks up the three IDs in a fixed order, tracks in missingId the one being sought,
 * and throws NullPointerException naming the first absent one; on success it builds the binding
 * with kind 2.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * kind is only stored; getRoot and getRootLayout return the root for every value.
     */
    public ProductItemBinding(ConstraintLayout p1, ImageView p2, TextView p3, TextView p4, int kind) {
        this.kind = kind;
        rootLayout = p1;
        imageView = p2;
        titleView = p3;
        subtitleView = p4;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public static ProductItemBinding bind(View view) {
            int missingId;
            missingId = 2131363193;
            // The ID is recorded in missingId before each lookup, so the fall-through below
            // reports exactly the one that came back null.
            ImageView image = (ImageView)ViewBindings.findChildViewById(view, 2131363193);
            if (image != null) {
                missingId = 2131364521;
                TextView title = (TextView)ViewBindings.findChildViewById(view, 2131364521);
                if (title != null) {
                    missingId = 2131365085;
                    TextView subtitle = (TextView)ViewBindings.findChildViewById(view, 2131365085);
                    if (subtitle != null) {
                        // The view is cast to ConstraintLayout here, so a root of another type
                        // throws ClassCastException.
                        return new ProductItemBinding((ConstraintLayout)view, image, title, subtitle, 2);
                    }
                }
            }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRootLayout() {
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
