/*
 * Base binding that holds the included search bar's own binding as a field, and passes 1 rather
 * than 0 as the base class's local-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBarIncludeBinding extends ViewDataBinding {

    public final EditTextBaseBinding searchBar;

    public AbstractSearchBarIncludeBinding(DataBindingComponent component, View view, EditTextBaseBinding editBaseBinding) {
        super(component, view, 1);
        this.searchBar = editBaseBinding;
    }
}
