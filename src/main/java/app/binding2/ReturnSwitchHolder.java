/*
 * Bundles a ConstraintLayout row with its Switch, its label and an int kind, all fixed at
 * construction.
 */
package app.binding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReturnSwitchHolder implements ViewBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final Switch toggle;
    public final TextView label;

    public ReturnSwitchHolder(
            ConstraintLayout layout,
            Switch toggle,
            TextView label,
            int kind
    ) {
        this.kind = kind;
        this.layout = layout;
        this.toggle = toggle;
        this.label = label;
    }

    /**
     * Case 0 and the default both return layout, so every kind value, negative ones included,
     * yields the same root view.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
