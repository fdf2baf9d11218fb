package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds a FrameLayout root with one overlay view in slot 1.
 */
public final class FrameOverlayBinding extends ContentItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365286, 1);
    }

    /**
     * All bits are set, so hasPendingBindings reports pending work before the first executeBindings.
     */
    public long dirtyFlags = -1;

    public FrameOverlayBinding(View root) {
        // 2 is the root plus the one mapped id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FrameOverlayBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        // This lock is shared with executeBindings and hasPendingBindings, so a clear cannot interleave with a set.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
