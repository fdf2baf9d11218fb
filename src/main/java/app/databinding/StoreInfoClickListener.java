package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import B2.b_2;
import B2.g_2;

/**
 * Base for a selectable row made of a container, a radio button and two texts.
 */
public abstract class StoreInfoClickListener extends g_2 {

    public final ConstraintLayout rootLayout;

    public final RadioButton radioButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Fields are assigned in parameter order. rootLayout doubles as the layout root in subclasses.
     */
    public StoreInfoClickListener(b_2 component, View view, ConstraintLayout cl, RadioButton rb, TextView title, TextView subtitle) {
        super(0, view, component);
            rootLayout = cl;
        radioButton = rb;
        titleText = title;
        subtitleText = subtitle;
    }
}
