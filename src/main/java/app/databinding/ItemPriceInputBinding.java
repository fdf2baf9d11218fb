/*
 * Binds a LinearLayout-rooted item with one text and a custom price input view, and holds no
 * variables; its flag methods mark, report and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView;

import androidx.databinding.ViewDataBinding;

public final class ItemPriceInputBinding extends TextBaseBinding {

    /**
     * Two ids at indexes 1 and 2; the root takes 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364831, 1);
        viewIdIndexes.put(2131362476, 2);
    }

    public long dirtyFlags = -1L;

    public ItemPriceInputBinding(View view) {
        // 3 slots, one past the top mapped index, 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndexes));
    }

    private ItemPriceInputBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        ChangePriceCustomView priceInput = (ChangePriceCustomView) bindings[2];
        TextView text = (TextView) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Turns the initial -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the only work a rebind does here.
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
            // Sets bit 1 so that hasPendingBindings returns true until executeBindings clears it.
            dirtyFlags = 1;
        }

        // Requested after the write, so the rebind sees the flag set.
        requestRebind();
    }

}
