/*
 * Binds a LinearLayout-rooted item with five texts and a button. With no variables to apply, each
 * rebind only resets the flags, and invalidateAll marks them dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemButtonsBinding extends TextBaseBinding {

    /**
     * Six ids fill indexes 1 to 6; index 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364512, 1);
        viewIdIndexes.put(2131364831, 2);
        viewIdIndexes.put(2131364867, 3);
        viewIdIndexes.put(2131364827, 4);
        viewIdIndexes.put(2131364850, 5);
        viewIdIndexes.put(2131362020, 6);
    }

    /**
     * The constructor's invalidateAll overwrites the starting -1 with 1.
     */
    public long dirtyFlags = -1L;

    public ItemButtonsBinding(View view) {
        // 7 must exceed the top mapped index, 6, or mapBindings would have no slot for that view.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }

    private ItemButtonsBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        Button button = (Button) bindings[6];
        TextView firstText = (TextView) bindings[1];
        TextView fourthText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[2];
        TextView fifthText = (TextView) bindings[5];
        TextView thirdText = (TextView) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags change; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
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

        // Called after the flags are set, so the scheduled rebind sees them.
        requestRebind();
    }

}
