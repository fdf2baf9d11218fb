package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete DialogOwner binding with seven mapped views plus the root.
 */
public final class VisibilityJob extends DialogOwner {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Indices 1–7 must stay below the slot count of 8 given to mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131364603, 1);
        sViewIdMap.put(2131364604, 2);
        sViewIdMap.put(2131363187, 3);
        sViewIdMap.put(2131362359, 4);
        sViewIdMap.put(2131364523, 5);
        sViewIdMap.put(2131364524, 6);
        sViewIdMap.put(2131365131, 7);
    }

    /**
     * Every bit set, so hasPendingBindings reports dirty until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public VisibilityJob(View root) {
        // 8 slots: the root at 0 and seven mapped views.
        this(root, mapBindings(root, 8, null, sViewIdMap));
    }

    private VisibilityJob(View root, Object[] objects) {
        // Fields follow the super parameter order. Slot 6 lands in nameText, slot 1 in priceText
        // and slot 2 in quantityText.
        super(null, root, (ConstraintLayout) objects[4], (AppCompatImageView) objects[3], (TextView) objects[6], (TextView) objects[1], (TextView) objects[2], (TextView) objects[7]);
        TextView tvDesc = (TextView) objects[5];
        LinearLayout layout = (LinearLayout) objects[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings' read consistent.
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
