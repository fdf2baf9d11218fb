/*
 * Binds a form layout whose root is a ScrollView and whose twenty child views are found through
 * the table, which assigns slots 1 to 20. Fourteen of those views go to InputBinding's constructor
 * in the order that constructor takes, and the other six are only cast. As in the other bindings
 * here, the constructor tags the root and sets dirtyFlags to 1, and executeBindings only clears
 * the flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.root.core.ui.input.EditTextCharacterCounterCustomView;

public final class EditTextFormBinding extends InputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363482, 1);
        sViewsWithIds.put(2131364665, 2);
        sViewsWithIds.put(2131364885, 3);
        sViewsWithIds.put(2131362610, 4);
        sViewsWithIds.put(2131363532, 5);
        sViewsWithIds.put(2131364888, 6);
        sViewsWithIds.put(2131363255, 7);
        sViewsWithIds.put(2131364889, 8);
        sViewsWithIds.put(2131363256, 9);
        sViewsWithIds.put(2131363534, 10);
        sViewsWithIds.put(2131364891, 11);
        sViewsWithIds.put(2131364892, 12);
        sViewsWithIds.put(2131363257, 13);
        sViewsWithIds.put(2131362422, 14);
        sViewsWithIds.put(2131365071, 15);
        sViewsWithIds.put(2131363169, 16);
        sViewsWithIds.put(2131363567, 17);
        sViewsWithIds.put(2131364852, 18);
        sViewsWithIds.put(2131363522, 19);
        sViewsWithIds.put(2131364853, 20);
    }

    public long dirtyFlags = -1;

    public EditTextFormBinding(View root) {
        // 21 is slot 0 for the ScrollView plus slots 1 to 20 from the table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private EditTextFormBinding(View root, Object[] bindings) {
        // The argument order, not the slot number, decides which InputBinding constructor
        // parameter gets each view: slot 14 is passed first as the ConstraintLayout, and slot 4 is
        // passed second as the character counter view.
        super(null, root, (ConstraintLayout) bindings[14], (EditTextCharacterCounterCustomView) bindings[4],
                (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[13],
                (LinearLayout) bindings[19], (LinearLayout) bindings[5], (LinearLayout) bindings[10],
                (LinearLayout) bindings[17], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[8],
                (TextView) bindings[12]);
        // Each of these casts throws ClassCastException if its slot holds another view type; a
        // null slot, left by a view missing from the layout, passes the cast.
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextView text20 = (TextView) bindings[20];
        TextView text3 = (TextView) bindings[3];
        TextView text6 = (TextView) bindings[6];
        TextView text11 = (TextView) bindings[11];
        TextView text15 = (TextView) bindings[15];

        ((ScrollView) bindings[0]).setTag(null);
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
