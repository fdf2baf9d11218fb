/*
 * Binds a layout whose LinearLayout root holds a toolbar, a coordinator layout, a
 * ChangePriceCustomView, a footer action and several text views. The superclass is called first,
 * and the view tree is mapped afterwards, because super is handed nothing from the map. The dirty
 * flag goes from -1 to 1 in the constructor and to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView;

public final class ChangePriceBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131364444, 2);
        sViewsWithIds.put(2131363428, 3);
        sViewsWithIds.put(2131364390, 4);
        sViewsWithIds.put(2131364389, 5);
        sViewsWithIds.put(2131364839, 6);
        sViewsWithIds.put(2131362476, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131362668, 9);
    }

    public long dirtyFlags = -1L;

    public ChangePriceBinding(View view) {
        super(0, view, null);
        // Ten slots: slot 0 for the root, found by its tag, and slots 1 to 9 filled from the ids
        // in sViewsWithIds.
        Object[] os = ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout puts another view type under that id,
        // so this table, the casts and the layout must change together.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) os[8];
        ChangePriceCustomView changePrice = (ChangePriceCustomView) os[7];
        FooterActionCustomView footerAction = (FooterActionCustomView) os[9];
        LinearLayout contentLayout = (LinearLayout) os[3];
        Toolbar toolbar = (Toolbar) os[1];
        TextView titleView = (TextView) os[5];
        TextView subtitleView = (TextView) os[4];
        TextView priceView = (TextView) os[2];
        TextView badgeView = (TextView) os[6];
        LinearLayout rootLayout = (LinearLayout) os[0];
        // Clearing the tag mapBindings read on the root, then calling setRootTag, lets this
        // binding be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets dirtyFlags to 1 and calls requestRebind, which schedules the pass
        // that ends in executeBindings.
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
