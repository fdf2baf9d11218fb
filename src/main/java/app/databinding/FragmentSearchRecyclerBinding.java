/*
 * Binds a layout with a search bar include under a LinearLayout at index 1, plus a toolbar, a list
 * and texts. It uses the include-first base constructor. Its flag methods act on this binding's
 * flags and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class FragmentSearchRecyclerBinding extends AbstractToolbarIncludeBinding {

    /**
     * 8 slots: the root at 0, the include's parent at 1, the include's binding at 2, and ids 3 to
     * 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewIdIndexes;

    static {
        // Registers the embedded search bar layout.
        String[] include = {"search_bar_embedded"};
        // The include's parent is at index 1, and its binding goes to index 2.
        includedLayouts.setIncludes(1, include, new int[]{2}, new int[]{2131559184});

        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364317, 3);
        viewIdIndexes.put(2131363433, 4);
        viewIdIndexes.put(2131364394, 5);
        viewIdIndexes.put(2131364360, 6);
        viewIdIndexes.put(2131363982, 7);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        executeBindingsOn(this.searchBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.searchBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public FragmentSearchRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includedLayouts, viewIdIndexes));
    }

    private FragmentSearchRecyclerBinding(View view, Object[] bindings) {
        // Passes the include's binding first and the LinearLayout second, matching the other base
        // constructor.
        super(null, view,
                (EditTextBaseBinding) bindings[2],
                (LinearLayout) bindings[1]);
        // Views without a field of their own are only type-checked.
        LinearLayout layout = (LinearLayout) bindings[4];
        RecyclerView list = (RecyclerView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView secondText = (TextView) bindings[6];
        TextView firstText = (TextView) bindings[5];

        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        // rootLayout is bindings[1], the include's parent, so both it and the root at index 0 lose
        // the tags that mapBindings read.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // Invalidates the child before scheduling, so the next rebind finds both bindings dirty.
        this.searchBar.invalidateAll();
        requestRebind();
    }

}
