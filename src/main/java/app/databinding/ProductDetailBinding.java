/*
 * Binds a detail layout whose LinearLayout root holds four text views and a button. Only the root
 * is handed to AbstractLinearLayoutBinding, while the other mapped views are cast, which checks
 * their types. invalidateAll sets the pending flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ProductDetailBinding extends AbstractLinearLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364839, 1);
        sViewsWithIds.put(2131364851, 2);
        sViewsWithIds.put(2131364872, 3);
        sViewsWithIds.put(2131364843, 4);
        sViewsWithIds.put(2131361981, 5);
    }

    public long dirtyFlags = -1L;

    public ProductDetailBinding(View view) {
        // The view tree is mapped once and the result handed to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ProductDetailBinding(View view, Object[] os) {
        // Six slots from mapBindings: the root in slot 0, found by its tag, and five views by id
        // in slots 1 to 5.
        super(null, view, (LinearLayout) os[0]);
        Button button = (Button) os[5];
        TextView firstTextView = (TextView) os[1];
        TextView secondTextView = (TextView) os[4];
        TextView thirdTextView = (TextView) os[2];
        TextView fourthTextView = (TextView) os[3];
        // rootLayout is the inherited field; its binding tag is cleared before setRootTag links
        // the view back to this binding.
        this.rootLayout.setTag(null);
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
