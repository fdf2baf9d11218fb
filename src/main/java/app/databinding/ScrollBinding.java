/*
 * Binds a layout whose root is a ScrollView with one id-mapped spacer inside it. The constructor
 * passes the ScrollView to AbstractViewGroupBinding, clears its tag and schedules a first pass.
 * executeBindings only clears the dirty flag because no view takes a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.R;

public final class ScrollBinding extends AbstractViewGroupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer_bottom, 1);
    }
    public long mDirtyFlags = -1L;

    public ScrollBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds.
    private ScrollBinding(View root, Object[] bindings) {
        // The base class keeps the root ScrollView and exposes it as rootGroup, which is read back
        // two lines below with a cast.
        super(null, root, (ScrollView) bindings[0]);
        // Cast only as a type check; the spacer reference is not kept, and a view of another type
        // at slot 1 throws ClassCastException here.
        LinearLayout spacerBottom = (LinearLayout) bindings[1];
        ((ScrollView) this.rootGroup).setTag(null);
        setRootTag(root);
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
