/*
 * Maps an eleven-slot view array for a search results screen with a search bar, filter bar, lists
 * and status texts, then hands only slot 4 to ContentItemBinding. The remaining views are cast to
 * check their types and dropped, the root tag is cleared and a first pass is scheduled. With no
 * bound expressions, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

import com.midarix.blibli.mta.base.base.SearchBar;
import com.midarix.blibli.mta.base.ui.FilterBarCustomView;

public final class SearchFilterBinding extends ContentItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by id in slots 1 to 10; two entries use raw integer ids, so
        // those slots fill only if the inflated layout has views with exactly those ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.fillter_tab, 2);
        sViewsWithIds.put(R.id.view_sorted, 3);
        sViewsWithIds.put(2131364093, 4);
        sViewsWithIds.put(2131364237, 5);
        sViewsWithIds.put(R.id.promo_ticker, 6);
        sViewsWithIds.put(R.id.list_product_filter, 7);
        sViewsWithIds.put(R.id.list_product, 8);
        sViewsWithIds.put(R.id.emptyText, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    public long mDirtyFlags = -1L;

    public SearchFilterBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds.
    private SearchFilterBinding(View root, Object[] bindings) {
        // Slot 4 is keyed by a raw integer id; if no view has that id, the base class receives
        // null.
        super(null, root, (View) bindings[4]);
        // These casts throw ClassCastException when a slot holds a view of another type; nothing
        // keeps the references afterwards.
        ConstraintLayout listProductFilter = (ConstraintLayout) bindings[7];
        FilterBarCustomView filterBar = (FilterBarCustomView) bindings[2];
        RecyclerView emptyStateList = (RecyclerView) bindings[9];
        RecyclerView promoTickerList = (RecyclerView) bindings[6];
        SearchBar searchBar = (SearchBar) bindings[1];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[5];
        TextView listProductText = (TextView) bindings[8];
        TextView sortedText = (TextView) bindings[3];
        TextView loadingText = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the posted pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
