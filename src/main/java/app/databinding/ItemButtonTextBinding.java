/*
 * Binds a small LinearLayout-rooted item with three texts, a button and no data variables, so a
 * rebind only clears a dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemButtonTextBinding extends TextBaseBinding {

    /**
     * Ids map to indexes 1 to 4; index 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364831, 1);
        viewIdIndexes.put(2131364873, 2);
        viewIdIndexes.put(2131364838, 3);
        viewIdIndexes.put(2131361937, 4);
    }

    public long dirtyFlags = -1L;

    public ItemButtonTextBinding(View view) {
        // 5 is the root plus four mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexes));
    }

    private ItemButtonTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        Button button = (Button) bindings[4];
        TextView firstText = (TextView) bindings[1];
        TextView thirdText = (TextView) bindings[3];
        TextView secondText = (TextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view before the first invalidateAll.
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
            // Any nonzero value, including the initial -1 or the 1 from invalidateAll, means
            // pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 1 set until executeBindings clears it.
            dirtyFlags = 1;
        }

        // Schedules a rebind, whose executeBindings resets the flags to 0.
        requestRebind();
    }

}
