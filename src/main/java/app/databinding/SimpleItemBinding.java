/*
 * Binds a ConstraintLayout row holding a linear layout, a text view, an image and one more view,
 * all found by id. The view mapped to slot 4 becomes the base's wrapper row. The remaining ones
 * are only type-checked by their casts before the root is tagged and a rebind requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleItemBinding extends ContentItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public SimpleItemBinding(View root) {
        // Five slots: 0 is the root and 1 to 4 come from viewIds, so the view with id 2131365312
        // is the one handed on as the wrapper row.
        this(root, mapBindings(root, 5, null, viewIds));
    }

    private SimpleItemBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4]);
        ImageView image = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView text = (TextView) bindings[2];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.dirtyFlags = -1L;
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131364472, 1);
        viewIds.put(2131364474, 2);
        viewIds.put(2131363278, 3);
        viewIds.put(2131365312, 4);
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
