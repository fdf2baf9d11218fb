/*
 * Binds a layout whose LinearLayout root holds a toolbar, a title text view and a RecyclerView.
 * The constructor maps four slots after calling its superclass, and the dirty flag it sets through
 * invalidateAll stays until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ListToolbarBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131364970, 2);
        sViewsWithIds.put(2131363412, 3);
    }

    public long dirtyFlags = -1L;

    public ListToolbarBinding(View view) {
        super(0, view, null);
        // Four slots: the root in slot 0 and three views, found by id, in slots 1 to 3.
        Object[] os = ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) os[3];
        Toolbar toolbar = (Toolbar) os[1];
        TextView titleView = (TextView) os[2];
        LinearLayout rootLayout = (LinearLayout) os[0];
        // setTag(null) drops the binding tag mapBindings used to find the root; setRootTag then
        // ties the view to this binding.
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
