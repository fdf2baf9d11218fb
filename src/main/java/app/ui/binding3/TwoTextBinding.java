/*
 * Holds two TextViews and reports the first as the binding's root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    public final int kind;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoTextBinding(TextView primaryText, TextView secondaryText, int i) {
        this.kind = i;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        // Kind 0 and every other kind return primaryText; secondaryText is kept only as a field
        // and is never returned as the root.
        switch (this.kind) {
            case 0:
                return this.primaryText;
            default:
                return this.primaryText;
        }
    }
}
