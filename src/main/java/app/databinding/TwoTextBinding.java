/*
 * Binds a layout with a root LinearLayout and two text views, found through a two-entry table as
 * slots 1 and 2. TextBaseBinding keeps no view fields, so the constructor only casts the two
 * views. executeBindings writes nothing to them and just clears dirtyFlags, which invalidateAll
 * sets back to 1 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362571, 1);
        sViewsWithIds.put(2131362572, 2);
    }

    public long dirtyFlags = -1;

    public TwoTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        // Passes zero local fields and a null component, matching the null component given to
        // mapBindings.
        super(0, root, null);
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // This starts the binding dirty so that the first requestRebind pass runs.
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
