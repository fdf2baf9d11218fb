package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import B2.b_2;
import B2.g_2;

/**
 * Base for an input row with one EditText and two texts.
 */
public abstract class DashboardSectionsKt extends g_2 {

    /**
     * Constant 0 in this class. No code shown here reads it.
     */
    public static final int NO_ID = 0;

    public final EditText editText;

    public final TextView titleText;

    public final TextView hintText;

    /**
     * Fields are assigned in parameter order.
     */
    public DashboardSectionsKt(b_2 component, View view, EditText et, TextView title, TextView hint) {
        super(0, view, component);
            editText = et;
        titleText = title;
        hintText = hint;
    }
}
