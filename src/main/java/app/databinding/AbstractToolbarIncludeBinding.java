/*
 * Base binding that holds a LinearLayout and the included search bar's binding, and reserves one
 * local-field slot in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarIncludeBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final EditTextBaseBinding searchBar;

    public AbstractToolbarIncludeBinding(DataBindingComponent component, View view, EditTextBaseBinding editBaseBinding,
                                         LinearLayout LinearLayout) {
        super(component, view, 1);
        this.searchBar = editBaseBinding;
        this.rootLayout = LinearLayout;
    }

    /**
     * Makes the same two assignments as the other constructor with the parameters swapped, so a
     * subclass can pass them in either order; the argument types at the call site decide which
     * constructor runs.
     */
    public AbstractToolbarIncludeBinding(DataBindingComponent component, View view, LinearLayout LinearLayout,
                                         EditTextBaseBinding editBaseBinding) {
        super(component, view, 1);
        this.rootLayout = LinearLayout;
        this.searchBar = editBaseBinding;
    }
}
