/*
 * Inflates activity_general_error_message without a parent and keeps its LinearLayout root and the
 * toolbar found by ui_secondary_toolbar. The toolbar lookup uses findViewById, so an id not found
 * leaves the field null rather than throwing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the general error screen (res/layout/activity_general_error_message.xml): the
 * secondary toolbar above the container (main_fragment_container) that the error page goes in.
 */
public final class ToolbarSecondaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar uiSecondaryToolbar;

    public ToolbarSecondaryBinding(LinearLayout root, Toolbar uiSecondaryToolbar) {
        this.root = root;
        this.uiSecondaryToolbar = uiSecondaryToolbar;
    }

    public static ToolbarSecondaryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_general_error_message, null, false);
        // The root must be a LinearLayout, or the cast throws ClassCastException when inflating.
        return new ToolbarSecondaryBinding((LinearLayout) view, (Toolbar) view.findViewById(R.id.ui_secondary_toolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
