/*
 * Abstract data-binding base that holds one text view, passed in by the subclass as label, and
 * declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LabelItemBinding extends ViewDataBinding {
    public final TextView label;

    public LabelItemBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.label = textView;
    }
}
