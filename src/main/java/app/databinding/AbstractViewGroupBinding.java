/*
 * Base binding that keeps one ViewGroup from the bound hierarchy, so a subclass may supply any
 * layout type, such as a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewGroupBinding extends ViewDataBinding {

    public final ViewGroup rootGroup;

    public AbstractViewGroupBinding(DataBindingComponent component, View view, ViewGroup group) {
        super(component, view, 0);
        this.rootGroup = group;
    }
}
