/*
 * Binds a layout whose root LinearLayout holds a toolbar, a tab layout and a view pager in slots 1
 * to 3 of a four-slot array, and passes all three to ToolbarTabBaseBinding. After construction,
 * hasPendingBindings stays true until executeBindings clears dirtyFlags; invalidateAll sets the
 * flag again and asks for another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ToolbarTabBinding extends ToolbarTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131364313, 2);
        sViewsWithIds.put(2131365412, 3);
    }

    public long dirtyFlags = -1;

    public ToolbarTabBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ToolbarTabBinding(View root, Object[] bindings) {
        // Slots 1, 2 and 3 line up with the base constructor's toolbar, tabLayout and viewPager
        // parameters.
        super(null, root, (Toolbar) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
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
