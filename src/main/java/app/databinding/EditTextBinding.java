/*
 * Binds a layout whose root LinearLayout holds one EditText, found through the one-entry table in
 * slot 1. The constructor clears the root's tag, stores this binding on the root with setRootTag
 * and calls invalidateAll. executeBindings then only resets dirtyFlags to 0, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class EditTextBinding extends EditTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363099, 1);
    }

    /**
     * -1 sets all 64 bits; the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public EditTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private EditTextBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
