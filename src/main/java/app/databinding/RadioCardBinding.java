/*
 * Binds a radio card layout: a CardView root with an image, a RadioButton and two text views. The
 * public constructor maps five slots, and the private one passes them to AbstractRadioCardBinding,
 * clears the root's binding tag and marks the binding dirty until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class RadioCardBinding extends AbstractRadioCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363123, 1);
        sViewsWithIds.put(2131363885, 2);
        sViewsWithIds.put(2131365007, 3);
        sViewsWithIds.put(2131365005, 4);
    }

    public long dirtyFlags = -1L;

    public RadioCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private RadioCardBinding(View view, Object[] os) {
        // Slot 0 is the CardView root itself; titleText takes slot 4 and subtitleText slot 3, the
        // reverse of their slot numbers.
        super(null, view, (CardView) os[0], (ImageView) os[1], (RadioButton) os[2], (TextView) os[4], (TextView) os[3]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
