/*
 * Holds a button and two text views of a data-binding layout as public final fields, set once by a
 * subclass from the views it has mapped.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractButtonTextBinding(DataBindingComponent component, android.view.View view, Button actionButton, TextView titleText, TextView subtitleText) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields of its
        // own.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
