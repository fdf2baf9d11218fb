/*
 * Abstract data-binding base that keeps one extra view, the wrapper row, handed in by a subclass,
 * and declares zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ContentItemBinding extends ViewDataBinding {
    public final View iplWrapperRow;

    public ContentItemBinding(DataBindingComponent bindingComponent, View view, View wrapperRow) {
        super(bindingComponent, view, 0);
        this.iplWrapperRow = wrapperRow;
    }
}
