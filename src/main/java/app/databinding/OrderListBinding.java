/*
 * Binds a layout whose root is a LinearLayout holding two text views and a RecyclerView. The
 * constructor resolves the views through mapBindings using sViewIdMap, tags the root and marks the
 * binding dirty. executeBindings only clears dirtyFlags, and hasPendingBindings reports whether it
 * is nonzero, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderListBinding extends TextBaseBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131365085, 1);
        sViewIdMap.put(2131365052, 2);
        sViewIdMap.put(2131363953, 3);
    }

    /**
     * All bits set, so hasPendingBindings returns true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public OrderListBinding(View root) {
        // Four slots: index 0 for the root, plus the three ids mapped in sViewIdMap.
        this(root, mapBindings(root, 4, null, sViewIdMap));
    }

    private OrderListBinding(View root, Object[] bindings) {
        super(0, root, null);
        Object[] objects = bindings;
        RecyclerView rv = (RecyclerView) objects[3];
        TextView tvPeriod = (TextView) objects[2];
        TextView tvLabel = (TextView) objects[1];
        LinearLayout layout = (LinearLayout) objects[0];
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag(root) stores this
        // binding on that view.
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets 1 rather than -1. Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }
}
