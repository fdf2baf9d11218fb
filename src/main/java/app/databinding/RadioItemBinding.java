/*
 * Binds a row made of a ConstraintLayout root, a RadioButton and two text views, which are handed
 * to StoreInfoClickListener. Here the root view itself is passed to the base and exposed as
 * rootLayout. Dirty tracking uses dirtyFlags under the instance lock: the field starts fully set,
 * executeBindings clears it and invalidateAll sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioItemBinding extends StoreInfoClickListener {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131363884, 1);
        sViewIdMap.put(2131364631, 2);
        sViewIdMap.put(2131364521, 3);
    }

    /**
     * Every bit set, so hasPendingBindings is true until executeBindings.
     */
    public long dirtyFlags = -1L;

    public RadioItemBinding(View root) {
        // Four slots: the root at index 0 plus ids 1–3.
        this(root, mapBindings(root, 4, null, sViewIdMap));
    }

    private RadioItemBinding(View root, Object[] bindings) {
        // Slot 3 becomes titleText and slot 2 becomes subtitleText, so the id order in sViewIdMap
        // does not match the field order.
        super(null, root, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        Object[] objects = bindings;
        // rootLayout is slot 0, the same view as root. Its tag is cleared before setRootTag stores
        // the binding there.
        rootLayout.setTag(null);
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
            // The nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
