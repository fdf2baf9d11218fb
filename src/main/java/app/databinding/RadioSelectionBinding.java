/*
 * Binds a selection screen whose ConstraintLayout root includes one item layout three times, each
 * with its own child binding, plus a toolbar, a title, a footer action and four plain views. The
 * constructor attaches each child to this binding. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own flag, then pass through to all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;

public final class RadioSelectionBinding extends MultiSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root, index 0, includes the item layout three times, into slots 1, 2 and 3, so
        // mapBindings puts those rows' bindings there.
        sIncludes.setIncludes(0, new String[]{"item_list_radio_selection", "item_list_radio_selection", "item_list_radio_selection"}, new int[]{1, 2, 3}, new int[]{2131558783, 2131558783, 2131558783});
        sViewsWithIds = new SparseIntArray();
        // Id-based views start at slot 4 because slots 1 to 3 hold the includes: 1 root, 3
        // includes and 7 ids make the 11 slots given above.
        sViewsWithIds.put(2131364247, 4);
        sViewsWithIds.put(2131364970, 5);
        sViewsWithIds.put(2131365313, 6);
        sViewsWithIds.put(2131365314, 7);
        sViewsWithIds.put(2131365315, 8);
        sViewsWithIds.put(2131365316, 9);
        sViewsWithIds.put(2131362669, 10);
    }

    public long dirtyFlags = -1L;

    public RadioSelectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds));
    }

    private RadioSelectionBinding(View view, Object[] os) {
        // secondItem takes slot 3 and thirdItem slot 2; slots 6 to 9 become the four plain content
        // views.
        super(null, view, (StoreInfoClickListener) os[1], (StoreInfoClickListener) os[3], (StoreInfoClickListener) os[2], (View) os[6], (View) os[7], (View) os[8], (View) os[9]);
        FooterActionCustomView footerAction = (FooterActionCustomView) os[10];
        Toolbar toolbar = (Toolbar) os[4];
        TextView titleView = (TextView) os[5];
        // setContainedBinding makes this binding the child's container, so a child's rebind
        // request is passed up to this binding.
        ViewDataBinding viewBinding = this.firstItem;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ViewDataBinding viewBinding2 = this.secondItem;
        if (viewBinding2 != null) {
            setContainedBinding(viewBinding2);
        }
        ViewDataBinding viewBinding3 = this.thirdItem;
        if (viewBinding3 != null) {
            setContainedBinding(viewBinding3);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run in first, third, second field order, which is slot order 1, 2, 3.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.secondItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L is 1 << 3, one bit above the three local fields MultiSelectionBinding asks for;
            // any nonzero value keeps hasPendingBindings true.
            dirtyFlags = 8L;
        }
        this.firstItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }
}
