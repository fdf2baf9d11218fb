package app.databinding;

import android.view.View;

/**
 * A base with no view fields. It only forwards to B2.g_2.
 */
public abstract class RecyclerBaseBinding extends B2.g_2 {

    public RecyclerBaseBinding(int index, View root, Object bindingComponent) {
        super(index, root, bindingComponent);
    }
}
