package app.databinding;

import android.view.View;

import B2.b_2;
import B2.g_2;

/**
 * Holds the included search bar binding; the superclass is built with 1 where the plain bases pass
 * 0.
 */
public abstract class AbstractSearchBarIncludeBinding extends g_2 {

    public final EditTextBaseBinding searchBar;

    public AbstractSearchBarIncludeBinding(b_2 component, View view, EditTextBaseBinding editBaseBinding) {
        super(1, view, component);
        this.searchBar = editBaseBinding;
    }
}
