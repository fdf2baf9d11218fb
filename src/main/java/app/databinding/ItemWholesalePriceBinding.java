/*
 * Assigns three text views under a TableLayout root to binding slots and tracks a pending rebind
 * with dirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public final class ItemWholesalePriceBinding extends TextBaseBinding {

    // Sparse Array yang memetakan ID View ke indeks binding
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Flag untuk menandai bahwa pembaruan UI diperlukan
    public long dirtyFlags = -1;

    // Inisialisasi Sparse Array dengan ID View yang relevan
    static {
        viewIdMap.put(2131365179, 1);
        viewIdMap.put(2131365171, 2);
        viewIdMap.put(2131365174, 3);
    }

    public ItemWholesalePriceBinding(@NonNull View rootView) {
        // 4 slots: the three mapped IDs fill slots 1 to 3, and slot 0 is cast to TableLayout as
        // the root.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private ItemWholesalePriceBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);
        // Null slots pass these casts; only a view of a different type throws ClassCastException.
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[1];
        ((android.widget.TableLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag inside the lock and then requests the rebind outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
