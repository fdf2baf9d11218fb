/*
 * Binds a layout with a root RelativeLayout and seven mapped views, among them a filter bar, a
 * list, a swipe-refresh container and three text views. TextBaseBinding keeps no view fields, so
 * the constructor casts the views but does not store them as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midarix.blibli.mta.base.ui.FilterBarCustomView;

public final class FilterListBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362692, 1);
        sViewsWithIds.put(2131361803, 2);
        sViewsWithIds.put(2131364268, 3);
        sViewsWithIds.put(2131363899, 4);
        sViewsWithIds.put(2131364236, 5);
        sViewsWithIds.put(2131361811, 6);
        sViewsWithIds.put(2131363698, 7);
    }

    public long dirtyFlags = -1;

    public FilterListBinding(View root) {
        // 8 slots: the root in slot 0 and table slots 1 to 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private FilterListBinding(View root, Object[] bindings) {
        // 0 goes to TextBaseBinding as the library's local field count and null as the binding
        // component, matching the null component that was given to mapBindings.
        super(0, root, null);
        RelativeLayout layout2 = (RelativeLayout) bindings[2];
        ListView list6 = (ListView) bindings[6];
        FilterBarCustomView filterBar1 = (FilterBarCustomView) bindings[1];
        TextView text7 = (TextView) bindings[7];
        TextView text4 = (TextView) bindings[4];
        SwipeRefreshLayout refresh5 = (SwipeRefreshLayout) bindings[5];
        TextView text3 = (TextView) bindings[3];

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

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
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
