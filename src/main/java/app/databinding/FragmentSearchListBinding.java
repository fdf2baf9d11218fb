/*
 * Binds a layout that holds a search bar include, a toolbar, a list and texts. It exposes the
 * include's parent LinearLayout and the include's binding through the toolbar-include base class.
 * Invalidation, execution and the pending check each cover this binding's flags first and then the
 * child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class FragmentSearchListBinding extends AbstractToolbarIncludeBinding {

    /**
     * Sized 8, the same as the array size passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewIdIndexes;

    static {
        // Registers the embedded search bar layout.
        String[] include = {"search_bar_embedded"};
        // The include's parent is the view at index 1, and its binding is stored at index 2.
        includedLayouts.setIncludes(1, include, new int[]{2}, new int[]{2131559184});

        viewIdIndexes = new SparseIntArray();
        // Ids take indexes 3 to 7 of the 8-slot array.
        viewIdIndexes.put(2131364317, 3);
        viewIdIndexes.put(2131363498, 4);
        viewIdIndexes.put(2131364394, 5);
        viewIdIndexes.put(2131364361, 6);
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

    public FragmentSearchListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includedLayouts, viewIdIndexes));
    }

    private FragmentSearchListBinding(View view, Object[] bindings) {
        // Uses the layout-first constructor; here rootLayout is bindings[1], the include's parent,
        // not the root at index 0.
        super(null, view,
                (LinearLayout) bindings[1],
                (EditTextBaseBinding) bindings[2]);
        // Views without a field of their own are only type-checked.
        LinearLayout layout = (LinearLayout) bindings[4];
        RecyclerView list = (RecyclerView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView secondText = (TextView) bindings[6];
        TextView firstText = (TextView) bindings[5];

        // The include's parent and the root both carried tags that mapBindings used, and each is
        // cleared.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.searchBar != null) {
            // Links the included binding to this one as its parent.
            setContainedBinding(this.searchBar);
        }
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // Marks the child dirty along with this binding, so one rebind refreshes both.
        this.searchBar.invalidateAll();
        requestRebind();
    }

}
