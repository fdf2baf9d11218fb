/*
 * Binds the ticker layout. Its root is a SwipeRefreshLayout in slot 0, with a ConstraintLayout in
 * slot 1, an included layout in slot 2 and further views in slots 3 to 40 found through the table.
 * Twenty-seven of these go to TickerBaseBinding's constructor, with the included layout wrapped by
 * bindInclude; the remaining fourteen are only cast. As in the other bindings here, the
 * constructor clears tags, stores the binding on the root and calls invalidateAll, and
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.TextLinearBinding;

import com.midarix.blibli.mta.lib.dls.widget.GdnTicker;

public final class TickerDetailBinding extends TickerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2. Slot 1 has no id entry but is still used as a
        // ConstraintLayout, so mapBindings presumably fills it without the table.
        sViewsWithIds.put(2131362939, 2);
        sViewsWithIds.put(2131362881, 3);
        sViewsWithIds.put(2131365154, 4);
        sViewsWithIds.put(2131365163, 5);
        sViewsWithIds.put(2131363574, 6);
        sViewsWithIds.put(2131365165, 7);
        sViewsWithIds.put(2131364388, 8);
        sViewsWithIds.put(2131362427, 9);
        sViewsWithIds.put(2131362790, 10);
        sViewsWithIds.put(2131364673, 11);
        sViewsWithIds.put(2131363217, 12);
        sViewsWithIds.put(2131364674, 13);
        sViewsWithIds.put(2131364658, 14);
        sViewsWithIds.put(2131363212, 15);
        sViewsWithIds.put(2131364659, 16);
        sViewsWithIds.put(2131365160, 17);
        sViewsWithIds.put(2131365162, 18);
        sViewsWithIds.put(2131364905, 19);
        sViewsWithIds.put(2131363537, 20);
        sViewsWithIds.put(2131364904, 21);
        sViewsWithIds.put(2131363259, 22);
        sViewsWithIds.put(2131364907, 23);
        sViewsWithIds.put(2131365128, 24);
        sViewsWithIds.put(2131363325, 25);
        sViewsWithIds.put(2131365130, 26);
        sViewsWithIds.put(2131364398, 27);
        sViewsWithIds.put(2131363128, 28);
        sViewsWithIds.put(2131364399, 29);
        sViewsWithIds.put(2131364938, 30);
        sViewsWithIds.put(2131363270, 31);
        sViewsWithIds.put(2131364939, 32);
        sViewsWithIds.put(2131365099, 33);
        sViewsWithIds.put(2131363320, 34);
        sViewsWithIds.put(2131365101, 35);
        sViewsWithIds.put(2131364936, 36);
        sViewsWithIds.put(2131365093, 37);
        sViewsWithIds.put(2131363319, 38);
        sViewsWithIds.put(2131365097, 39);
        sViewsWithIds.put(2131364935, 40);
    }

    /**
     * The field initializer runs after the super constructor and before the constructor body, so
     * the invalidateAll call at the end turns this -1 into 1.
     */
    public long dirtyFlags = -1;

    public TickerDetailBinding(View root) {
        // 41 covers every slot from 0 up to 40, the highest index the table assigns.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 41, null, sViewsWithIds));
    }

    private TickerDetailBinding(View root, Object[] bindings) {
        // Each argument's slot must match TickerBaseBinding's parameter order: for example, slot
        // 28 becomes actionIcon and slot 15 becomes backIcon, while slot 0, the root, becomes
        // swipeRefresh.
        super(null, root, (GdnTicker) bindings[3], bindInclude(bindings[2]), (ImageView) bindings[28],
                (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[22], (ImageView) bindings[31],
                (ImageView) bindings[38], (ImageView) bindings[34], (ImageView) bindings[25],
                (ConstraintLayout) bindings[1], (SwipeRefreshLayout) bindings[0], (TextView) bindings[8],
                (TextView) bindings[29], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[13],
                (TextView) bindings[23], (TextView) bindings[40], (TextView) bindings[36], (TextView) bindings[32],
                (TextView) bindings[39], (TextView) bindings[35], (TextView) bindings[26], (TextView) bindings[18],
                (TextView) bindings[5], (TextView) bindings[7]);
        // These fourteen casts, including a Guideline at slot 10, throw ClassCastException when a
        // slot holds another type; null slots pass.
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        Guideline guideline10 = (Guideline) bindings[10];
        LinearLayout layout20 = (LinearLayout) bindings[20];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TextView text27 = (TextView) bindings[27];
        TextView text11 = (TextView) bindings[11];
        TextView text21 = (TextView) bindings[21];
        TextView text19 = (TextView) bindings[19];
        TextView text30 = (TextView) bindings[30];
        TextView text37 = (TextView) bindings[37];
        TextView text33 = (TextView) bindings[33];
        TextView text24 = (TextView) bindings[24];
        TextView text4 = (TextView) bindings[4];
        TextView text17 = (TextView) bindings[17];

        // Two views have their tag cleared here, the ConstraintLayout in slot 1 as well as the
        // root. Both are reached through the stored fields rather than the array.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // The included layout may be absent from the view tree.
    private static TextLinearBinding bindInclude(Object view) {
        // A non-null slot must be a LinearLayout or the cast throws; each call wraps it in a new
        // TextLinearBinding.
        if (view != null) {
            return new TextLinearBinding((LinearLayout) view, 1);
        }
        return null;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all this does; no view is written, so each view keeps whatever the
        // layout or other code set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for both -1 and 1, so it reports pending work from construction until
            // the first executeBindings.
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
