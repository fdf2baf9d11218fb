/*
 * Binds a layout with a root LinearLayout and six mapped child views, and passes five of them to
 * ButtonListBaseBinding's fields. The static table gives each key a slot from 1 to 6, and
 * mapBindings fills a seven-slot array with the root in slot 0. The constructor then tags the root
 * and marks the binding dirty. executeBindings binds no values; it only clears dirtyFlags, which
 * hasPendingBindings reads and invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding extends ButtonListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363523, 1);
        sViewsWithIds.put(2131364825, 2);
        sViewsWithIds.put(2131364359, 3);
        sViewsWithIds.put(2131363119, 4);
        sViewsWithIds.put(2131362002, 5);
        sViewsWithIds.put(2131363992, 6);
    }

    public long dirtyFlags = -1;

    public ButtonListBinding(View root) {
        // 7 is the array length: slot 0 for the root plus the six table slots.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ButtonListBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2]);
        LinearLayout layout1 = (LinearLayout) bindings[1];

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
