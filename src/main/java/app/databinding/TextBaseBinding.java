package app.databinding;

import android.view.View;

/**
 * A pass-through base with no fields.
 */
public abstract class TextBaseBinding extends B2.g_2 {

    public TextBaseBinding(int index, View root, Object bindingComponent) {
        super(index, root, bindingComponent);
    }
}
