package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemTwoTextBinding extends AbstractLinearLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root and is never listed here.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364624, 1);
        viewIdIndexes.put(2131365133, 2);
    }

    /**
     * Starts with every bit set, so the binding reads as changed before its first invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public ItemTwoTextBinding(View view) {
        // Size 3 is the highest slot in viewIdIndexes plus one: slots 0 to 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndexes));
    }

    private ItemTwoTextBinding(View view, Object[] bindings) {
        // Slot 0 must be a LinearLayout or the cast throws ClassCastException.
        super(null, view, (LinearLayout) bindings[0]);
        // Views without a field of their own are only type-checked.
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];

        rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is what makes hasPendingBindings return false afterwards.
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
            dirtyFlags = 1;
        }

        requestRebind();
    }

}
