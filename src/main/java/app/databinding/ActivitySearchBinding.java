/*
 * Binds a LinearLayout-rooted layout with an embedded search bar, holding the search bar's binding
 * as a child and passing invalidation and execution down to it. Each flag method works on this
 * binding's own flags under the instance lock and then on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ActivitySearchBinding extends AbstractSearchBarIncludeBinding {

    /**
     * Sized 9 to match the bindings array length passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray viewIdIndexes;

    static {
        // Registers the embedded search bar layout.
        String[] include = {"search_bar_embedded"};
        // Here the include sits directly under the root (index 0) and its binding lands at index
        // 1, so the id map starts at 2.
        includedLayouts.setIncludes(0, include, new int[]{1}, new int[]{2131559184});

        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364247, 2);
        viewIdIndexes.put(2131364001, 3);
        viewIdIndexes.put(2131363547, 4);
        viewIdIndexes.put(2131364455, 5);
        viewIdIndexes.put(2131363948, 6);
        viewIdIndexes.put(2131364381, 7);
        viewIdIndexes.put(2131363939, 8);
    }

    public long dirtyFlags = -1L;

    public ActivitySearchBinding(View view) {
        // 9 slots: the root at 0, the include at 1, and ids 2 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, includedLayouts, viewIdIndexes));
    }

    private ActivitySearchBinding(View view, Object[] bindings) {
        super(null, view, (EditTextBaseBinding) bindings[1]);
        // Views without a field of their own are only type-checked.
        LinearLayout layout = (LinearLayout) bindings[4];
        RecyclerView thirdList = (RecyclerView) bindings[8];
        RecyclerView secondList = (RecyclerView) bindings[6];
        RecyclerView firstList = (RecyclerView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView secondText = (TextView) bindings[7];
        TextView firstText = (TextView) bindings[5];

        ((LinearLayout) bindings[0]).setTag(null);

        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs the child's pending bindings after this binding's flags are reset.
        executeBindingsOn(this.searchBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending child on its own is enough to report true.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2, leaving bit 0 clear; any nonzero value reads as pending.
            dirtyFlags = 2;
        }

        // The child is invalidated before requestRebind, so the scheduled rebind finds it dirty
        // too.
        this.searchBar.invalidateAll();
        requestRebind();
    }

}
