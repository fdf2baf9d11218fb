package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;

/**
 * Binds the footer layout. The root and four id-tagged views are collected into a five-slot array,
 * and slots 1 to 4 are passed to the base class.
 */
public final class FooterActionBinding extends FooterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root.
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131362728, 2);
        sViewsWithIds.put(2131362729, 3);
        sViewsWithIds.put(2131362667, 4);
    }

    /**
     * This starts at -1, so every bit is set and the binding reads as dirty until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public FooterActionBinding(View root) {
        // The count 5 is the root plus the four ids in sViewsWithIds. It must grow with any id
        // added to the table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FooterActionBinding(View root, Object[] bindings) {
        super(null, root, (FooterActionCustomView) bindings[4], (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (Toolbar) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // invalidateAll sets the flag and then calls requestRebind only after setRootTag(root), so the first refresh sees a
        // tagged root.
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
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs outside it so other synchronized calls
            // are not held up.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
