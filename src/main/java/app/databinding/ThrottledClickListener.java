package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;

/**
 * Binding for a layout holding a GdnInputField, a Button, a FrameLayout and an ImageView under a
 * ConstraintLayout root.
 */
public final class ThrottledClickListener extends TextBaseBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Indices 1–4. Index 0 is left for the root.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362840, 1);
        sViewIdMap.put(2131361919, 2);
        sViewIdMap.put(2131362747, 3);
        sViewIdMap.put(2131363149, 4);
    }

    /**
     * -1 means every bit is dirty until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ThrottledClickListener(View root) {
        // 5 slots: root plus four mapped views.
        this(root, mapBindings(root, 5, null, sViewIdMap));
    }

    private ThrottledClickListener(View root, Object[] objects) {
        super(0, root, null);
        Button btn = (Button) objects[2];
        FrameLayout fl = (FrameLayout) objects[3];
        GdnInputField inputField = (GdnInputField) objects[1];
        ImageView img = (ImageView) objects[4];
        // Slot 0 is cast to ConstraintLayout, so the layout root must be of that type.
        ConstraintLayout cl = (ConstraintLayout) objects[0];
        cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized so that hasPendingBindings on another thread observes the cleared value.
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
        // Only bit 0 is set, so hasPendingBindings turns true again after a executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
