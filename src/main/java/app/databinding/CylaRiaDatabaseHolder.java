package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a layout made of six repeated rows. Each row is a ConstraintLayout, a TextView and
 * an ImageView, held in bindings slots 1–18, with slot order container, text, image.
 */
public final class CylaRiaDatabaseHolder extends TextBaseBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Index 0 is reserved for the root, so this map only assigns indices 1 to 18. Each id must
        // map to a distinct index below the array size passed to mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362353, 1);
        sViewIdMap.put(2131364590, 2);
        sViewIdMap.put(2131363141, 3);
        sViewIdMap.put(2131362354, 4);
        sViewIdMap.put(2131364591, 5);
        sViewIdMap.put(2131363142, 6);
        sViewIdMap.put(2131362355, 7);
        sViewIdMap.put(2131364592, 8);
        sViewIdMap.put(2131363143, 9);
        sViewIdMap.put(2131362356, 10);
        sViewIdMap.put(2131364593, 11);
        sViewIdMap.put(2131363144, 12);
        sViewIdMap.put(2131362357, 13);
        sViewIdMap.put(2131364594, 14);
        sViewIdMap.put(2131363145, 15);
        sViewIdMap.put(2131362358, 16);
        sViewIdMap.put(2131364595, 17);
        sViewIdMap.put(2131363146, 18);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports pending work from construction until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CylaRiaDatabaseHolder(View root) {
        // 19 slots means 18 mapped views plus the root at index 0. Adding a view to the map means
        // raising this count.
        this(root, mapBindings(root, 19, null, sViewIdMap));
    }

    private CylaRiaDatabaseHolder(View root, Object[] objects) {
        // The slot casts above must match the view types in the layout, or construction throws
        // ClassCastException.
        super(0, root, null);
        ConstraintLayout cl1 = (ConstraintLayout) objects[1];
        ConstraintLayout cl2 = (ConstraintLayout) objects[4];
        ConstraintLayout cl3 = (ConstraintLayout) objects[7];
        ConstraintLayout cl4 = (ConstraintLayout) objects[10];
        ConstraintLayout cl5 = (ConstraintLayout) objects[13];
        ConstraintLayout cl6 = (ConstraintLayout) objects[16];
        ImageView img1 = (ImageView) objects[3];
        ImageView img2 = (ImageView) objects[6];
        ImageView img3 = (ImageView) objects[9];
        ImageView img4 = (ImageView) objects[12];
        ImageView img5 = (ImageView) objects[15];
        ImageView img6 = (ImageView) objects[18];
        TextView tv1 = (TextView) objects[2];
        TextView tv2 = (TextView) objects[5];
        TextView tv3 = (TextView) objects[8];
        TextView tv4 = (TextView) objects[11];
        TextView tv5 = (TextView) objects[14];
        TextView tv6 = (TextView) objects[17];
        LinearLayout layout = (LinearLayout) objects[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Writes happen under the instance lock so that hasPendingBindings never sees a partially updated value.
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
