package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BaseDataBinding;
import binding.BindingComponent;

/**
 * Base for layouts that expose one label text view.
 */
public abstract class LabelItemBinding extends BaseDataBinding {
    public final TextView label;

    public LabelItemBinding(BindingComponent bindingComponent, View view, TextView textView) {
        super(0, view, bindingComponent);
        this.label = textView;
    }
}
