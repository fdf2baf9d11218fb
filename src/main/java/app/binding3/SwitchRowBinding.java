/*
 * Binds a row made of a switch and a label under a ConstraintLayout root. bind looks up the switch
 * and then the label, throws NullPointerException with the name of the first missing ID, and
 * always builds the binding with kind 0. getRoot returns the root whatever kind is.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final Blue3Switch switchView;
    public final TextView labelView;

    /**
     * Stores the views as given; bind is the path that checks they exist.
     */
    public SwitchRowBinding(ConstraintLayout p1, Blue3Switch p2, TextView p3, int kind) {
        this.kind = kind;
        rootLayout = p1;
        switchView = p2;
        labelView = p3;
    }

    /** The label (the attribute name) and the switch, under the names the variant attribute rows read. */
    public final TextView getAttributeNameText() {
        return labelView;
    }

    public final Blue3Switch getAttributeSwitch() {
        return switchView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public static SwitchRowBinding bind(View view) {
            int missingId;
            // missingId is set before each lookup, so if the switch is found but the label is not,
            // the message names the label's ID.
            missingId = 2131362897;
            Blue3Switch switchWidget = (Blue3Switch)ViewBindings.findChildViewById(view, 2131362897);
            if (switchWidget != null) {
                missingId = 2131364870;
                TextView label = (TextView)ViewBindings.findChildViewById(view, 2131364870);
                if (label != null) {
                    // The row root is cast to ConstraintLayout; a root of another type throws
                    // ClassCastException.
                    return new SwitchRowBinding((ConstraintLayout)view, switchWidget, label, 0);
                }
            }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
       }
}
