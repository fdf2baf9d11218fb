/*
 * Binds a layout rooted in a ConstraintLayout that holds an EditText and two text views, and
 * passes those views to DashboardSectionsKt. Construction maps the views by id, tags the root and
 * marks everything dirty. executeBindings resets dirtyFlags to zero, and invalidateAll sets it
 * back to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderPresenter extends DashboardSectionsKt {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131364631, 1);
        sViewIdMap.put(2131362608, 2);
        sViewIdMap.put(2131364457, 3);
    }

    /**
     * All bits set, so hasPendingBindings reports dirty until executeBindings.
     */
    public long dirtyFlags = -1L;

    public OrderPresenter(View root) {
        // The slot count of 4 covers the root at index 0 and the ids mapped to 1–3.
        this(root, mapBindings(root, 4, null, sViewIdMap));
    }

    private OrderPresenter(View root, Object[] objects) {
        // Slot 2 becomes editText, slot 3 becomes titleText and slot 1 becomes hintText. The order
        // follows the super parameters, not ascending slot numbers.
        super(null, root, (EditText) objects[2], (TextView) objects[3], (TextView) objects[1]);
        ConstraintLayout cl = (ConstraintLayout) objects[0];
        cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized so that hasPendingBindings reads a consistent value.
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
