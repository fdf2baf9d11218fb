/*
 * Binds a one-view layout whose root is a FrameLayout, either a plain one or a GdnCheckbox, chosen
 * by variant. The view-based constructor maps the tree, limits variant to 0, 1 or 2, then marks
 * the binding dirty through invalidateAll. executeBindings clears that mark, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;

public final class CheckableBinding extends ViewDataBinding {

    /**
     * Kept as given by the first constructor; only the view-based constructor limits it to 0, 1 or
     * 2.
     */
    public int variant;

    public long dirtyFlags;

    public final FrameLayout frame;

    public CheckableBinding(DataBindingComponent component, android.view.View view, FrameLayout frame, int variant) {
        super(component, view, 0);
        this.variant = variant;
        this.frame = frame;
    }

    @Override
    public final void executeBindings() {
        // Every branch of this switch, and of those in hasPendingBindings and invalidateAll, does
        // the same thing, so variant does not change what these methods do.
        switch (variant) {
        case 0:
            synchronized (this) {
                dirtyFlags = 0L;
            }
            return;
        case 1:
            synchronized (this) {
                dirtyFlags = 0L;
            }
            return;
        default:
            synchronized (this) {
                dirtyFlags = 0L;
            }
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
        case 0:
            synchronized (this) {
                return dirtyFlags != 0L;
            }
        case 1:
            synchronized (this) {
                return dirtyFlags != 0L;
            }
        default:
            synchronized (this) {
                return dirtyFlags != 0L;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
        case 0:
            synchronized (this) {
                dirtyFlags = 1L;
            }
            requestRebind();
            return;
        case 1:
            synchronized (this) {
                dirtyFlags = 1L;
            }
            requestRebind();
            return;
        default:
            synchronized (this) {
                dirtyFlags = 1L;
            }
            requestRebind();
            return;
        }
    }

    public CheckableBinding(View view, int variant) {
        // Variant 2 binds a plain FrameLayout root, the others a GdnCheckbox; unknown variants fall back to 0.
        this(null, view, variant == 2
                ? (FrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]
                : (GdnCheckbox) ViewDataBinding.mapBindings(null, view, 1, null, null)[0],
                variant == 1 || variant == 2 ? variant : 0);
        // dirtyFlags has no initializer and is still 0 at this point; -1 marks it dirty before
        // invalidateAll sets it to 1.
        dirtyFlags = -1L;
        // With one slot and no id table, mapBindings finds only the root, by its tag; that tag is
        // cleared here before setRootTag links the view to this binding.
        frame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
