/*
 * Concrete binding for an image-and-title row: it hands the two views it is given straight to the
 * base and keeps a single dirty flag for its rebind bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextRowBinding extends ImageTextItemBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    /**
     * This constructor neither maps views nor tags the root nor calls invalidateAll. So dirtyFlags
     * starts at 0 and hasPendingBindings reports false until invalidateAll runs.
     */
    public ImageTextRowBinding(DataBindingComponent bindingComponent, View root, ImageView topic, TextView name) {
        super(bindingComponent, root, topic, name);
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131363297, 1);
        viewIds.put(2131365031, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
