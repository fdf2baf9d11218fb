package app.databinding;

import android.view.View;

/**
 * A base with no view fields. It only forwards to androidx.databinding.ViewDataBinding.
 */
public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public RecyclerBaseBinding(int index, View root, Object bindingComponent) {
        super(bindingComponent, root, index);
    }
}
