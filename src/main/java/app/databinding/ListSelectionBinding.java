/*
 * Binds a selection screen whose ConstraintLayout root holds a toolbar, a title text view, a
 * RecyclerView, a checkbox and a footer action view. The constructor runs the superclass first,
 * then maps the tree into six slots and checks each view's type with a cast. invalidateAll then
 * marks the binding dirty until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;

public final class ListSelectionBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131364615, 2);
        sViewsWithIds.put(2131364013, 3);
        sViewsWithIds.put(2131362299, 4);
        sViewsWithIds.put(2131362671, 5);
    }

    public long dirtyFlags = -1L;

    public ListSelectionBinding(View view) {
        super(0, view, null);
        // Six slots: slot 0 is the root, found by its tag, and slots 1 to 5 come from
        // sViewsWithIds.
        Object[] os = ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds);
        // A cast fails with ClassCastException if the layout changes the view type under one of
        // these ids.
        CheckBox checkBox = (CheckBox) os[4];
        FooterActionCustomView footerAction = (FooterActionCustomView) os[5];
        RecyclerView recyclerView = (RecyclerView) os[3];
        Toolbar toolbar = (Toolbar) os[1];
        TextView titleView = (TextView) os[2];
        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        // The root's binding tag is cleared before setRootTag ties the view to this binding.
        rootLayout.setTag(null);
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
