/*
 * Base binding that stores final references to a ConstraintLayout, a RadioButton and two text
 * views. RadioItemBinding supplies them, and there rootLayout is the layout's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreInfoClickListener extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RadioButton radioButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public StoreInfoClickListener(DataBindingComponent component, View view, ConstraintLayout cl, RadioButton rb, TextView title, TextView subtitle) {
        // Zero means ViewDataBinding tracks no observable local fields.
        super(component, view, 0);
            rootLayout = cl;
        radioButton = rb;
        titleText = title;
        subtitleText = subtitle;
    }
}
