/*
 * Binds a layout whose root is a FrameLayout with one text view. The constructor maps the root to
 * slot 0 and the view with id 2131364839 to slot 1, stores this binding on the root and schedules
 * a rebind. The flag methods only record whether that rebind is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameLabelBinding extends TextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public FrameLabelBinding(View root) {
        super(0, root, null);
        Object[] objects = mapBindings(root, 2, null, viewIds);
        TextView label = (TextView) objects[1];
        FrameLayout frame = (FrameLayout) objects[0];
        this.dirtyFlags = -1L;
        frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131364839, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * A rebind only clears the flag; no view is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
