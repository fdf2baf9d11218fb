/*
 * Binds an item whose root LinearLayout is kept as rootLayout, with one inner LinearLayout and two
 * texts; its id map repeats the last three entries of the six-text item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemTwoLayoutBinding extends AbstractLinearLayoutBinding {

    /**
     * Ids at indexes 1 to 3; the root at 0 goes to the base class.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131363511, 1);
        viewIdIndexes.put(2131364625, 2);
        viewIdIndexes.put(2131365104, 3);
    }

    public long dirtyFlags = -1L;

    public ItemTwoLayoutBinding(View view) {
        // 4 slots, one past the top mapped index, 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexes));
    }

    private ItemTwoLayoutBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[0]);
        // Views without a field of their own are only type-checked.
        LinearLayout innerLayout = (LinearLayout) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];

        // Clears the root's tag, the one mapBindings used to place it at index 0.
        rootLayout.setTag(null);
        this.setRootTag(view);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 replaces whatever the flags held, so hasPendingBindings is true until
            // executeBindings runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }

}
