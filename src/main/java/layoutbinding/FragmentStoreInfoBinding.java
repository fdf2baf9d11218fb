/*
 * Binds an already inflated toggle row: bind finds the title and the switch under the given root
 * and keeps them, with the root, in final fields.
 */
package layoutbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch;

/**
 * View binding of the developer menu's toggle row (layout_dev_menu_adapter_5): the name of a
 * feature flag or trunk toggle and its switch.
 */
public final class FragmentStoreInfoBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final GdnToggleSwitch switchView;

    public FragmentStoreInfoBinding(ConstraintLayout root, TextView titleView, GdnToggleSwitch switchView) {
        this.root = root;
        this.titleView = titleView;
        this.switchView = switchView;
    }

    public static FragmentStoreInfoBinding bind(View view) {
        // missingId is updated before each lookup so the exception names the view not found; a row
        // with a title but no switch reports dev_menu_toggle_switch.
        int missingId = R.id.dev_menu_toggle_title;
        TextView titleView = ViewBindings.findChildViewById(view, missingId);
        if (titleView != null) {
            missingId = R.id.dev_menu_toggle_switch;
            GdnToggleSwitch switchView = ViewBindings.findChildViewById(view, missingId);
            if (switchView != null) {
                // The root is cast unchecked, so it must be a ConstraintLayout.
                return new FragmentStoreInfoBinding((ConstraintLayout) view, titleView, switchView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
