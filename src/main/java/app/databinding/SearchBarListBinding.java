/*
 * Binds a list screen that embeds a search bar layout. mapBindings fills seven slots,
 * SearchListBinding receives the checkbox, container, list, refresh layout, a text view and the
 * embedded bar's binding, and this class registers that nested binding and forwards invalidation,
 * pending checks and execution to it. Its own pass has no expressions and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

public final class SearchBarListBinding extends SearchListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 contains one search_bar_embedded include whose binding goes to slot
        // 1, later cast to EditTextBaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"search_bar_embedded"},
            new int[] {1},
            new int[] {R.layout.search_bar_embedded});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectCheckBox, 2);
        sViewsWithIds.put(R.id.sorted_text, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.item_list, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    public long mDirtyFlags = -1L;

    public SearchBarListBinding(View root) {
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sIncludes and sViewsWithIds.
    private SearchBarListBinding(View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 2 is the checkbox, 6 the content layout,
        // 5 the list, 1 the bar binding, 4 the refresh layout, and slot 3 (id sorted_text) becomes
        // emptyText.
        super(null, root, (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.databinding.EditTextBaseBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the embedded bar as a child so its rebind requests run through this binding's
        // pass.
        setContainedBinding(this.searchBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value invalidateAll writes; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded bar counts as pending here, because this binding's pass is
        // what runs it.
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the embedded bar's pending bindings on every pass, even though this binding writes
        // no views itself.
        executeBindingsOn(searchBarBinding);
    }
}
