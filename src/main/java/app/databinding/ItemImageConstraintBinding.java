package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemImageConstraintBinding extends AbstractViewGroupBinding {

    /**
     * Three ids fill slots 1 to 3; slot 0 stays for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131363396, 1);
        viewIdIndexes.put(2131364281, 2);
        viewIdIndexes.put(2131362552, 3);
    }

    public long dirtyFlags = -1L;

    public ItemImageConstraintBinding(View view) {
        // Size 4 covers slots 0 to 3, one more than the largest index in viewIdIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexes));
    }

    private ItemImageConstraintBinding(View view, Object[] bindings) {
        // The root is cast to ConstraintLayout and stored through the ViewGroup field, so another
        // ViewGroup type here would throw at this cast.
        super(null, view, (ConstraintLayout) bindings[0]);
        // Views without a field of their own are only type-checked.
        ImageView secondImage = (ImageView) bindings[3];
        ImageView firstImage = (ImageView) bindings[1];
        TextView text = (TextView) bindings[2];

        rootGroup.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports no pending change until invalidateAll or another write sets a bit.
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
            // invalidateAll always leaves exactly bit 1 set, whatever the flags held before.
            dirtyFlags = 1;
        }

        requestRebind();
    }

}
