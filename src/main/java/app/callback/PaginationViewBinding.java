/*
 * Holds the onboarding page's views, found once after inflation, so the page view can set the
 * image and texts and wire the controls through fields. Lookups happen only in inflate; the
 * constructor just stores what it is given.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the in-app onboarding page view (res/layout/view_pagination.xml, app.inapp.view.PaginationView):
 * the image, title and body, the skip, previous and next controls and the action text.
 */
public final class PaginationViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageVertical;
    public final TextView textTitleVertical;
    public final TextView textBodyVertical;
    public final View buttonSkip;
    public final View buttonPrevious;
    public final View buttonNext;
    public final TextView bAction;

    public PaginationViewBinding(LinearLayout root, ImageView imageVertical, TextView textTitleVertical,
            TextView textBodyVertical, View buttonSkip, View buttonPrevious, View buttonNext, TextView bAction) {
        this.root = root;
        this.imageVertical = imageVertical;
        this.textTitleVertical = textTitleVertical;
        this.textBodyVertical = textBodyVertical;
        this.buttonSkip = buttonSkip;
        this.buttonPrevious = buttonPrevious;
        this.buttonNext = buttonNext;
        this.bAction = bAction;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    public static PaginationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent, while adding the view is left to the next step.
        View view = inflater.inflate(R.layout.view_pagination, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The three controls are plain View, so any view type in the layout fits; the image and
        // text views are cast and throw ClassCastException on a type mismatch.
        return new PaginationViewBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.pagination_image),
                (TextView) view.findViewById(R.id.pagination_title),
                (TextView) view.findViewById(R.id.pagination_body),
                view.findViewById(R.id.pagination_skip),
                view.findViewById(R.id.pagination_previous),
                view.findViewById(R.id.pagination_next),
                (TextView) view.findViewById(R.id.pagination_action));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
