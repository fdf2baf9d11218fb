/*
 * Binds a number input form. The public constructor maps seven slots of the layout and delegates;
 * the private one hands three InputNumberEditText fields, a footer action, a content LinearLayout
 * and a toolbar to AbstractInputFormBinding, then marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

public final class NumberInputBinding extends AbstractInputFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131363560, 2);
        sViewsWithIds.put(2131362603, 3);
        sViewsWithIds.put(2131362597, 4);
        sViewsWithIds.put(2131362599, 5);
        sViewsWithIds.put(2131362670, 6);
    }

    public long dirtyFlags = -1L;

    public NumberInputBinding(View view) {
        // Mapping happens inside the this(...) call because Java requires the constructor call
        // first, and the super constructor needs the mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private NumberInputBinding(View view, Object[] os) {
        // Slot order differs from field order: quantityInput is slot 4, priceInput slot 5 and
        // weightInput slot 3, so the layout's ids decide which input lands in which field.
        super(null, view, (InputNumberEditText) os[4], (InputNumberEditText) os[5], (InputNumberEditText) os[3], (FooterActionCustomView) os[6], (LinearLayout) os[2], (Toolbar) os[1]);
        ((LinearLayout) os[0]).setTag(null);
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
