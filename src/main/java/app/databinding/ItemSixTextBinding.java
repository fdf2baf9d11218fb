/*
 * Binds an item whose root LinearLayout is exposed as rootLayout and which holds two further
 * LinearLayouts and four texts; its flag methods only set, test and clear a pending-rebind word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemSixTextBinding extends AbstractLinearLayoutBinding {

    /**
     * Six ids at indexes 1 to 6; the root at 0 is the view the base class keeps.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131363448, 1);
        viewIdIndexes.put(2131364626, 2);
        viewIdIndexes.put(2131365105, 3);
        viewIdIndexes.put(2131363511, 4);
        viewIdIndexes.put(2131364625, 5);
        viewIdIndexes.put(2131365104, 6);
    }

    public long dirtyFlags = -1L;

    public ItemSixTextBinding(View view) {
        // 7 slots for the root and six mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }

    private ItemSixTextBinding(View view, Object[] bindings) {
        // rootLayout is bindings[0], the root itself, unlike the fragment bindings, where it is
        // index 1.
        super(null, view, (LinearLayout) bindings[0]);
        // Views without a field of their own are only type-checked.
        LinearLayout firstLayout = (LinearLayout) bindings[1];
        LinearLayout secondLayout = (LinearLayout) bindings[4];
        TextView thirdText = (TextView) bindings[5];
        TextView firstText = (TextView) bindings[2];
        TextView fourthText = (TextView) bindings[6];
        TextView secondText = (TextView) bindings[3];

        // Clears the root's tag, which mapBindings used to place it at index 0.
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
            // Any nonzero value, including the initial -1, is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll always leaves exactly bit 1 set.
            dirtyFlags = 1;
        }

        requestRebind();
    }

}
