package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import B2.b_2;
import B2.g_2;

/**
 * Holds both an inner LinearLayout and the included search bar; the superclass is built with 1, as
 * in the other include base.
 */
public abstract class AbstractToolbarIncludeBinding extends g_2 {

    public final LinearLayout rootLayout;

    public final EditTextBaseBinding searchBar;

    /**
     * Search bar first, layout second; the other constructor takes the same two in swapped order
     * so both call shapes exist.
     */
    public AbstractToolbarIncludeBinding(b_2 component, View view, EditTextBaseBinding editBaseBinding,
                                         LinearLayout LinearLayout) {
        super(1, view, component);
        this.searchBar = editBaseBinding;
        this.rootLayout = LinearLayout;
    }

    /**
     * Same result as the constructor above, with the parameters swapped.
     */
    public AbstractToolbarIncludeBinding(b_2 component, View view, LinearLayout LinearLayout,
                                         EditTextBaseBinding editBaseBinding) {
        super(1, view, component);
        this.rootLayout = LinearLayout;
        this.searchBar = editBaseBinding;
    }
}
