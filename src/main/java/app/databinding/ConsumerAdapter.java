/*
 * Holds final references to three InputNumberEditText fields, a LinearLayout and four text views
 * for a data-binding layout. PickupPointFocusListener resolves the views with mapBindings and
 * passes them in its own slot order rather than ascending order. The constructor stores each
 * argument in the field at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumerAdapter extends ViewDataBinding {

    public final InputNumberEditText firstInput;

    public final InputNumberEditText secondInput;

    public final InputNumberEditText thirdInput;

    public final LinearLayout summaryLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView hintView;

    public final TextView errorView;

    public ConsumerAdapter(DataBindingComponent component, View view, InputNumberEditText et1, InputNumberEditText et2, InputNumberEditText et3, LinearLayout layout, TextView label, TextView value, TextView hint, TextView error) {
        // Zero means ViewDataBinding tracks no observable local fields for this binding.
        super(component, view, 0);
            firstInput = et1;
        secondInput = et2;
        thirdInput = et3;
        summaryLayout = layout;
        labelView = label;
        valueView = value;
        hintView = hint;
        errorView = error;
    }
}
