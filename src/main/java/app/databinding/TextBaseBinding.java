/*
 * Adds no fields; it forwards the int and the component to ViewDataBinding in swapped order.
 */
package app.databinding;

import android.view.View;

public abstract class TextBaseBinding extends androidx.databinding.ViewDataBinding {

    public TextBaseBinding(int index, View root, Object bindingComponent) {
        super(bindingComponent, root, index);
    }
}
