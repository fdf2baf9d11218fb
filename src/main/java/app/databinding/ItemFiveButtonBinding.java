/*
 * Binds a LinearLayout-rooted item with four texts and a button. Its id map is the buttons item's
 * map without the first entry, with each index shifted down by one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemFiveButtonBinding extends TextBaseBinding {

    /**
     * Five ids at indexes 1 to 5, after the root at 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364831, 1);
        viewIdIndexes.put(2131364867, 2);
        viewIdIndexes.put(2131364827, 3);
        viewIdIndexes.put(2131364850, 4);
        viewIdIndexes.put(2131362020, 5);
    }

    public long dirtyFlags = -1L;

    public ItemFiveButtonBinding(View view) {
        // 6 slots: the root plus five mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdIndexes));
    }

    private ItemFiveButtonBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        Button button = (Button) bindings[5];
        TextView thirdText = (TextView) bindings[3];
        TextView firstText = (TextView) bindings[1];
        TextView fourthText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit; no views are written during the rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, and false only after executeBindings.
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

        // Scheduling follows the flag write, so the rebind finds the binding dirty.
        requestRebind();
    }

}
