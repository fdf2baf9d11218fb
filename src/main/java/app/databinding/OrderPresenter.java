package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete DashboardSectionsKt binding with an EditText and two texts under a ConstraintLayout
 * root.
 */
public final class OrderPresenter extends DashboardSectionsKt {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        // Indices 1–3. Index 0 is the root.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131364631, 1);
        sViewIdMap.put(2131362608, 2);
        sViewIdMap.put(2131364457, 3);
    }

    /**
     * All bits set, so E reports dirty until B.
     */
    public long dirtyFlags = -1L;

    public OrderPresenter(View root) {
        // 4 slots: root plus three mapped views.
        Object[] bindings = H(root, 4, null, sViewIdMap);
        Object[] objects = bindings;
        EditText et = (EditText) objects[2];
        TextView tvTitle = (TextView) objects[3];
        TextView tvHint = (TextView) objects[1];
        // Slot 3 becomes titleText and slot 1 becomes hintText, following the parameter order.
        super(null, root, et, tvTitle, tvHint);
        ConstraintLayout cl = (ConstraintLayout) objects[0];
        cl.setTag(null);
        J(root);
        F();
    }

    @Override
    public final void B() {
        // Synchronized so that E reads a consistent value.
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
