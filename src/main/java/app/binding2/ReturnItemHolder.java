package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Groups the views of one list row. kind is stored but does not change what f() returns.
 */
public final class ReturnItemHolder implements w4.a_2 {
    public final int kind;
    public final LinearLayout layout;
    public final CheckBox checkBox;
    public final TextView title;
    public final TextView subtitle;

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
    public final View f() {
        // Both branches return the same layout, so every kind value gives the row's LinearLayout
        // as its root view.
        switch (kind) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
