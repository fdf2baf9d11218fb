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
        // Indices 1–7 must stay below the slot count of 8 given to H.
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
     * Every bit set, so E reports dirty until B runs.
     */
    public long dirtyFlags = -1L;

    public VisibilityJob(View root) {
        // 8 slots: the root at 0 and seven mapped views.
        Object[] bindings = H(root, 8, null, sViewIdMap);
        Object[] objects = bindings;
        ConstraintLayout cl = (ConstraintLayout) objects[4];
        AppCompatImageView img = (AppCompatImageView) objects[3];
        TextView tvDesc = (TextView) objects[5];
        TextView tvQty = (TextView) objects[6];
        TextView tvName = (TextView) objects[1];
        TextView tvPrice = (TextView) objects[2];
        TextView tvTotal = (TextView) objects[7];
        // Fields follow the super parameter order. tvQty lands in nameText, tvName in priceText
        // and tvPrice in quantityText.
        super(null, root, cl, img, tvQty, tvName, tvPrice, tvTotal);
        LinearLayout layout = (LinearLayout) objects[0];
        layout.setTag(null);
        J(root);
        F();
    }

    @Override
    public final void B() {
        // Clearing under the lock keeps E's read consistent.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        I();
    }
}
