/*
 * Binds a layout with a root LinearLayout and eleven mapped views: a toolbar, a tab layout, a view
 * pager, a swipe-refresh container, an image and six text views. Nine of them go to
 * DiscountDetailBinding's constructor, and slots 2 and 5 are only cast. The rest of the life cycle
 * matches the other bindings here: the root is tagged, dirtyFlags becomes 1, and executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends DiscountDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364247, 1);
        sViewsWithIds.put(2131363806, 2);
        sViewsWithIds.put(2131363767, 3);
        sViewsWithIds.put(2131364177, 4);
        sViewsWithIds.put(2131364587, 5);
        sViewsWithIds.put(2131364536, 6);
        sViewsWithIds.put(2131364537, 7);
        sViewsWithIds.put(2131364886, 8);
        sViewsWithIds.put(2131364887, 9);
        sViewsWithIds.put(2131364304, 10);
        sViewsWithIds.put(2131365407, 11);
    }

    public long dirtyFlags = -1;

    public TabPagerBinding(View root) {
        // 12 is slot 0 for the root plus the eleven table slots.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private TabPagerBinding(View root, Object[] bindings) {
        // Slots reach the constructor out of numeric order: for example, slot 3, the ImageView,
        // comes first and slot 1, the Toolbar, comes third. The order must follow
        // DiscountDetailBinding's parameter list.
        super(null, root, (ImageView) bindings[3], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[1],
                (TabLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (ViewPager) bindings[11]);
        TextView text2 = (TextView) bindings[2];
        TextView text5 = (TextView) bindings[5];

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
