/*
 * Binds a layout with a root LinearLayout holding one text view and one RecyclerView, found
 * through a two-entry table as slots 1 and 2. RecyclerBaseBinding has no view fields, so the
 * constructor casts the two views but does not keep them. The constructor tags the root and
 * requests a rebind, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextRecyclerBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362913, 1);
        sViewsWithIds.put(2131363817, 2);
    }

    public long dirtyFlags = -1;

    public TextRecyclerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TextRecyclerBinding(View root, Object[] bindings) {
        // 0 is passed as the local field count, so no observables are watched.
        super(0, root, null);
        TextView text1 = (TextView) bindings[1];
        RecyclerView recycler2 = (RecyclerView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
