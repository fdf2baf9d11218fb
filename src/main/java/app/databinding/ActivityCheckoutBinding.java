/*
 * Binds a ScrollView-rooted layout that has no data variables. The public constructor has
 * mapBindings collect the root and nineteen id-matched views into an array, and the private
 * constructor type-checks them. A single dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings only clears it, and
 * hasPendingBindings tests it. All three flag methods lock on the instance while they read or
 * write the word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

import androidx.databinding.ViewDataBinding;

public final class ActivityCheckoutBinding extends TextBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * fill slots 1 to 19.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(2131364317, 1);
        viewIdIndexes.put(2131363287, 2);
        viewIdIndexes.put(2131363476, 3);
        viewIdIndexes.put(2131364643, 4);
        viewIdIndexes.put(2131362594, 5);
        viewIdIndexes.put(2131363579, 6);
        viewIdIndexes.put(2131365200, 7);
        viewIdIndexes.put(2131362609, 8);
        viewIdIndexes.put(2131363467, 9);
        viewIdIndexes.put(2131364596, 10);
        viewIdIndexes.put(2131362591, 11);
        viewIdIndexes.put(2131363503, 12);
        viewIdIndexes.put(2131364765, 13);
        viewIdIndexes.put(2131362596, 14);
        viewIdIndexes.put(2131363556, 15);
        viewIdIndexes.put(2131365009, 16);
        viewIdIndexes.put(2131365011, 17);
        viewIdIndexes.put(2131362373, 18);
        viewIdIndexes.put(2131362266, 19);
    }

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ActivityCheckoutBinding(View view) {
        // 20 must exceed the largest mapped index, 19, because mapBindings stores each view it
        // finds at its mapped index.
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdIndexes));
    }

    private ActivityCheckoutBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views without a field of their own are only type-checked.
        FooterActionCustomView footerAction = (FooterActionCustomView) bindings[19];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[18];
        InputNumberEditText thirdInput = (InputNumberEditText) bindings[11];
        InputNumberEditText firstInput = (InputNumberEditText) bindings[5];
        InputNumberEditText fourthInput = (InputNumberEditText) bindings[14];
        InputNumberEditText secondInput = (InputNumberEditText) bindings[8];
        ImageView image = (ImageView) bindings[2];
        LinearLayout thirdLayout = (LinearLayout) bindings[9];
        LinearLayout firstLayout = (LinearLayout) bindings[3];
        LinearLayout fourthLayout = (LinearLayout) bindings[12];
        LinearLayout fifthLayout = (LinearLayout) bindings[15];
        LinearLayout secondLayout = (LinearLayout) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView thirdText = (TextView) bindings[10];
        TextView firstText = (TextView) bindings[4];
        TextView fourthText = (TextView) bindings[13];
        TextView fifthText = (TextView) bindings[16];
        TextView sixthText = (TextView) bindings[17];
        TextView secondText = (TextView) bindings[7];

        ((ScrollView) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Runs last, so the flags are set only after every cast has passed, and the -1 becomes 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here, so a rebind consists only of resetting the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll always leaves exactly bit 1 set, so hasPendingBindings returns true until executeBindings runs.
            dirtyFlags = 1;
        }

        // Scheduled after the flag is written, so the rebind finds the binding dirty.
        requestRebind();
    }

}
