package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

/**
 * Concrete ConsumerAdapter binding with 16 mapped views. Only eight of them reach the base fields.
 */
public final class PickupPointFocusListener extends ConsumerAdapter {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Indices 1–16. Index 0 is the root and is not listed.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131363488, 1);
        sViewIdMap.put(2131364706, 2);
        sViewIdMap.put(2131362595, 3);
        sViewIdMap.put(2131364705, 4);
        sViewIdMap.put(2131363458, 5);
        sViewIdMap.put(2131364532, 6);
        sViewIdMap.put(2131362590, 7);
        sViewIdMap.put(2131363459, 8);
        sViewIdMap.put(2131364535, 9);
        sViewIdMap.put(2131362589, 10);
        sViewIdMap.put(2131363552, 11);
        sViewIdMap.put(2131364978, 12);
        sViewIdMap.put(2131364979, 13);
        sViewIdMap.put(2131363515, 14);
        sViewIdMap.put(2131364816, 15);
        sViewIdMap.put(2131364817, 16);
    }

    /**
     * All bits set, so hasPendingBindings stays true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public PickupPointFocusListener(View root) {
        // 17 slots: root plus 16 mapped views.
        this(root, mapBindings(root, 17, null, sViewIdMap));
    }

    private PickupPointFocusListener(View root, Object[] objects) {
        // The three inputs are passed in slot order 10, 7, 3 as first, second and third, not in
        // ascending slot order.
        // Slot 14 becomes summaryLayout and slot 4 becomes labelView. Slots 15, 16 and 13 fill
        // valueView, hintView and errorView in that order.
        super(null, root, (InputNumberEditText) objects[10], (InputNumberEditText) objects[7], (InputNumberEditText) objects[3], (LinearLayout) objects[14], (TextView) objects[4], (TextView) objects[15], (TextView) objects[16], (TextView) objects[13]);
        // Locals that are not passed to super are still cast, so a type mismatch in the layout
        // still fails construction.
        LinearLayout layout1 = (LinearLayout) objects[5];
        LinearLayout layout2 = (LinearLayout) objects[8];
        ConstraintLayout cl = (ConstraintLayout) objects[1];
        ConstraintLayout cl2 = (ConstraintLayout) objects[11];
        TextView tvLabel1 = (TextView) objects[6];
        TextView tvLabel2 = (TextView) objects[9];
        TextView tvPrice2 = (TextView) objects[2];
        TextView tvTotal = (TextView) objects[12];
        LinearLayout layout = (LinearLayout) objects[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized so that a concurrent hasPendingBindings sees the reset.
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
