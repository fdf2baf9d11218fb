package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete binding for the BrandLoadMoreViewHolder row, with nine mapped views plus the root.
 */
public final class ActivityCallback extends BrandLoadMoreViewHolder {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Indices 1–9 must stay below the slot count of 10 passed to mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131364603, 1);
        sViewIdMap.put(2131364604, 2);
        sViewIdMap.put(2131363187, 3);
        sViewIdMap.put(2131362359, 4);
        sViewIdMap.put(2131364729, 5);
        sViewIdMap.put(2131364686, 6);
        sViewIdMap.put(2131364730, 7);
        sViewIdMap.put(2131364687, 8);
        sViewIdMap.put(2131365131, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityCallback(View root) {
        // 10 slots: root at 0 plus nine mapped views.
        this(root, mapBindings(root, 10, null, sViewIdMap));
    }

    private ActivityCallback(View root, Object[] objects) {
        // Field assignment follows the super parameter order, not the view ids. For example, the
        // quantity text (slot 6) is passed in the qty position, so it ends up in quantityText.
        super(null, root, (ConstraintLayout) objects[4], (AppCompatImageView) objects[3], (TextView) objects[1], (TextView) objects[2], (TextView) objects[6], (TextView) objects[7], (TextView) objects[9]);
        TextView tvQty = (TextView) objects[6];
        TextView tvTotal = (TextView) objects[5];
        LinearLayout layout = (LinearLayout) objects[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same lock that hasPendingBindings reads under.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
