package app.databinding;

import android.view.View;

import binding.BaseDataBinding;
import binding.BindingComponent;

/**
 * Base for item layouts that expose one wrapper row view.
 */
public abstract class ContentItemBinding extends BaseDataBinding {
    public final View iplWrapperRow;

    public ContentItemBinding(BindingComponent bindingComponent, View view, View wrapperRow) {
        super(0, view, bindingComponent);
        this.iplWrapperRow = wrapperRow;
    }
}
