/*
 * Assigns a swipe-refresh container, a RecyclerView, a LinearLayout and a TextView to binding
 * slots, and keeps a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class FragmentProductSubmissionListBinding extends TextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131364182, 1);
        viewIdMap.put(2131363996, 2);
        viewIdMap.put(2131363489, 3);
        viewIdMap.put(2131364715, 4);
    }

    public FragmentProductSubmissionListBinding(@NonNull View rootView) {
        // 5 slots: the four mapped IDs fill slots 1 to 4, and slot 0 holds the root LinearLayout.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIdMap));
    }

    private FragmentProductSubmissionListBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);

        // A slot left null because its ID is absent from the layout passes the cast; a view of
        // another type throws ClassCastException.
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout1 = (SwipeRefreshLayout) bindings[1];
        TextView textView4 = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
