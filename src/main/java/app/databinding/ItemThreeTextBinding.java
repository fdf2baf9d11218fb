/*
 * Binds a LinearLayout-rooted item with three texts and no variables, keeping only a dirty-flag
 * word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemThreeTextBinding extends TextBaseBinding {

    /**
     * Three ids fill indexes 1 to 3, after the root at 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364839, 1);
        viewIdIndexes.put(2131365149, 2);
        viewIdIndexes.put(2131364722, 3);
    }

    public long dirtyFlags = -1L;

    public ItemThreeTextBinding(View view) {
        // 4 slots: the root plus three mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexes));
    }

    private ItemThreeTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        TextView thirdText = (TextView) bindings[3];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // The -1 from the field initializer becomes 1 here, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written; clearing the flags is all a rebind does.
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
            // A fresh invalidateAll leaves only bit 1 set.
            dirtyFlags = 1;
        }

        // Follows the flag write, so the scheduled rebind sees it set.
        requestRebind();
    }

}
