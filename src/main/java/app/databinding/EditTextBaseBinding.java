/*
 * Holds one EditText as a public final field and passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

public abstract class EditTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final EditText editText;

    public EditTextBaseBinding(androidx.databinding.DataBindingComponent component, View root, EditText edit) {
        super(component, root, 0);

        this.editText = edit;
    }
}
