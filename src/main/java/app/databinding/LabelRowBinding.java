/*
 * Binds a LinearLayout row with one label. The public constructor maps the views first and passes
 * the array to a private one. That lets the private constructor hand slot 1 to the base
 * constructor before any other statement runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelRowBinding extends LabelItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public LabelRowBinding(View root) {
        // mapBindings has to run inside this(...) because Java requires the super call to come
        // first, and the base needs the text view from slot 1.
        this(root, mapBindings(root, 2, null, viewIds));
    }

    private LabelRowBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131364618, 1);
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
