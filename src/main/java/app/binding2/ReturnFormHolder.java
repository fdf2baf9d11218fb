/*
 * Holds the ten views of a form row as public final fields set once by the constructor, so callers
 * reach each view directly instead of searching the view hierarchy. The class keeps no other state
 * and does no inflation or lookup itself, so whoever constructs it must already have every view in
 * hand.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups the views of a form row behind ViewBinding. getRoot() returns only the ConstraintLayout root; the
 * other views are reached through the fields.
 */
public final class ReturnFormHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;
    public final ImageView icon;
    public final ImageView icon2;
    public final LinearLayout container;
    public final TextView label;
    public final TextView hint;
    public final TextView caption;
    public final TextView detail;
    public final TextView action;

    /**
     * Stores each argument unchanged in the field of the same name; no argument is checked, so a
     * null view is stored as null.
     */
    public ReturnFormHolder(
            ConstraintLayout root,
            EditText input,
            ImageView icon,
            ImageView icon2,
            LinearLayout container,
            TextView label,
            TextView hint,
            TextView caption,
            TextView detail,
            TextView action
    ) {
        this.root = root;
        this.input = input;
        this.icon = icon;
        this.icon2 = icon2;
        this.container = container;
        this.label = label;
        this.hint = hint;
        this.caption = caption;
        this.detail = detail;
        this.action = action;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
