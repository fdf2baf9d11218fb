/*
 * Binds a card layout whose root is a CardView holding an image and seven text views. The public
 * constructor maps nine slots and delegates; the private one passes the views to BaseCardBinding
 * before clearing the root's tag and marking the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class ProductCardBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364536, 1);
        sViewsWithIds.put(2131364530, 2);
        sViewsWithIds.put(2131363230, 3);
        sViewsWithIds.put(2131364531, 4);
        sViewsWithIds.put(2131364533, 5);
        sViewsWithIds.put(2131364534, 6);
        sViewsWithIds.put(2131365096, 7);
        sViewsWithIds.put(2131365020, 8);
    }

    public long dirtyFlags = -1L;

    public ProductCardBinding(View view) {
        // Nine slots: the root in slot 0, found by its tag, and eight views by id in slots 1 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ProductCardBinding(View view, Object[] os) {
        // The root CardView in slot 0 is passed on as a view, and the text views go in slot order
        // 2, 4, 5, 6, 1, 8, 7 to match the super constructor's parameters.
        super(null, view, (CardView) os[0], (ImageView) os[3], (TextView) os[2], (TextView) os[4], (TextView) os[5], (TextView) os[6], (TextView) os[1], (TextView) os[8], (TextView) os[7]);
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
