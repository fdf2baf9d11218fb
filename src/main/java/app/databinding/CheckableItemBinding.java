/*
 * Binds a checkable item row with a LinearLayout root. The public constructor maps twelve slots of
 * the layout, and the private one hands a checkbox, a Group, an image, four text views and one
 * plain View to AbstractCheckableItemBinding. The flag methods then track whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

public final class CheckableItemBinding extends AbstractCheckableItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363248, 1);
        sViewsWithIds.put(2131362297, 2);
        sViewsWithIds.put(2131364839, 3);
        sViewsWithIds.put(2131363441, 4);
        sViewsWithIds.put(2131364450, 5);
        sViewsWithIds.put(2131364860, 6);
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131364819, 8);
        sViewsWithIds.put(2131365295, 9);
        sViewsWithIds.put(2131364527, 10);
        sViewsWithIds.put(2131362856, 11);
    }

    public long dirtyFlags = -1L;

    public CheckableItemBinding(View view) {
        // 12 slots: slot 0 for the root LinearLayout and slots 1 to 11 from the ids in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private CheckableItemBinding(View view, Object[] os) {
        // Slots go in the super constructor's parameter order, not slot order: for example,
        // checkBox takes slot 2, group slot 11 and imageView slot 1.
        super(null, view, (CheckBox) os[2], (Group) os[11], (ImageView) os[1], (TextView) os[5], (TextView) os[8], (TextView) os[3], (TextView) os[6], (View) os[9]);
        LinearLayout firstLayout = (LinearLayout) os[4];
        LinearLayout secondLayout = (LinearLayout) os[7];
        TextView extraTextView = (TextView) os[10];
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        // invalidateAll sets dirtyFlags to 1 and calls requestRebind, which schedules the pass
        // that runs executeBindings.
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
