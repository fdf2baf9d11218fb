package app.databinding;

import android.view.View;
import android.widget.EditText;

/**
 * Holds a single EditText field.
 */
public abstract class EditTextBaseBinding extends B2.g_2 {

    public final EditText editText;

    public EditTextBaseBinding(B2.b_2 component, View root, EditText edit) {
        // The first argument is fixed at 0.
        super(0, root, component);

        this.editText = edit;
    }
}
