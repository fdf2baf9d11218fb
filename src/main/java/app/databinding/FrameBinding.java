/*
 * Binds a layout whose root is a FrameLayout with one extra view found by id. The constructor maps
 * the views, hands that view to ContentItemBinding, clears the root's tag and schedules a first
 * pass. executeBindings has no expressions to evaluate and only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.R;

public final class FrameBinding extends ContentItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id footer_item_layout at slot 1 of the array mapBindings returns;
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.footer_item_layout, 1);
    }
    public long mDirtyFlags = -1L;

    public FrameBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds.
    private FrameBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, so hasPendingBindings reports true until
                // executeBindings zeroes it.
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
