/*
 * Wraps an inflated layout whose LinearLayout root holds a TextView, using view binding rather
 * than data binding. Two factory methods inflate different layouts and tag the result with variant
 * 1 or 2, and bind wraps a layout that is already inflated. Each one finds the text view below the
 * root or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public static TextRowBinding inflateTextRow(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back unattached, and the layout_
        // attributes on its root element are not applied.
        View root = inflater.inflate(2131558502, null, false);
        // findChildViewById searches the subtrees under the root's children and skips the root
        // itself.
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364525);
        if (titleView == null) {
            // The missing id's resource name goes into the message, so a layout without this view
            // fails here rather than later.
            String resourceName = root.getResources().getResourceName(2131364525);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new TextRowBinding((LinearLayout) root, titleView, 1);
    }

    public static TextRowBinding inflateSubtitle(LayoutInflater inflater) {
        View root = inflater.inflate(2131558600, null, false);
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364424);
        if (titleView == null) {
            String resourceName = root.getResources().getResourceName(2131364424);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TextRowBinding((LinearLayout) root, titleView, 2);
    }

    /** Binds an inflated text_row layout (the pickup-point list's plain row): its title_view is the title. */
    public static TextRowBinding bind(View root) {
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, app.R.id.title_view);
        if (titleView == null) {
            String resourceName = root.getResources().getResourceName(app.R.id.title_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TextRowBinding((LinearLayout) root, titleView, 1);
    }

    public TextRowBinding(LinearLayout rootLayout, TextView titleView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public LinearLayout getRootLayout() {
        // Here and in getRoot every case returns rootLayout, so variant affects neither getter.
        switch (variant) {
        case 1: return rootLayout;
        default: return rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
        case 0: return rootLayout;
        case 1: return rootLayout;
        default: return rootLayout;
        }
    }
}
