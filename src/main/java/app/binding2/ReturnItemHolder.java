/*
 * Bundles a row's LinearLayout with its check box and two text views, plus an int kind, in final
 * fields set once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups the views of one list row. kind is stored but does not change what getRoot() returns.
 */
public final class ReturnItemHolder implements ViewBinding {
    public final int kind;
    public final LinearLayout layout;
    public final CheckBox checkBox;
    public final TextView title;
    public final TextView subtitle;

    /**
     * kind comes last in the parameter list but is assigned first; the fields are independent, so
     * the order of assignment has no effect.
     */
    public ReturnItemHolder(
            LinearLayout layout,
            CheckBox checkBox,
            TextView title,
            TextView subtitle,
            int kind
    ) {
        this.kind = kind;
        this.layout = layout;
        this.checkBox = checkBox;
        this.title = title;
        this.subtitle = subtitle;
    }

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
