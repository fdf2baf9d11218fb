package app.extras;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.R;

/**
 * View binding of an included bar (the product list pages' bottom bar, a detail screen's status
 * bar): its root, which the pages show and hide (also as rootLayout and container), and the action
 * view inside it that takes the tap.
 */
public final class ExtrasHolder implements ViewBinding {
    public final ViewGroup rootLayout;

    public final ViewGroup container;

    public final View actionLayout;

    public ExtrasHolder(ViewGroup rootLayout, View actionLayout) {
        this.rootLayout = rootLayout;
        this.container = rootLayout;
        this.actionLayout = actionLayout;
    }

    public static ExtrasHolder bind(View view) {
        View actionLayout = ViewBindings.findChildViewById(view, R.id.action_layout);
        if (actionLayout != null) {
            return new ExtrasHolder((ViewGroup) view, actionLayout);
        }
        String missingId = view.getResources().getResourceName(R.id.action_layout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
