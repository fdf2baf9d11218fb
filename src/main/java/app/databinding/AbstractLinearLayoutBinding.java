package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import B2.b_2;
import B2.g_2;

public abstract class AbstractLinearLayoutBinding extends g_2 {

    public final LinearLayout rootLayout;

    /**
     * Stores the LinearLayout it is given as the root layout; the first argument to the superclass
     * is always 0 here.
     */
    public AbstractLinearLayoutBinding(b_2 component, View view, LinearLayout LinearLayout) {
        super(0, view, component);
        this.rootLayout = LinearLayout;
    }
}
