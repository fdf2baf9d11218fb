/*
 * Binds a RelativeLayout card whose nine views are found by id through a ten-slot mapBindings
 * array. Only the view in slot 2 is kept, passed to the base as its wrapper row; the others are
 * read only to cast them. The constructor then stores this binding on the root and requests the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProfileCardBinding extends ContentItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ProfileCardBinding(View root) {
        // The mapping has to happen inside this(...) so slot 2 can reach the base constructor,
        // which Java requires to run first.
        this(root, mapBindings(root, 10, null, viewIds));
    }

    private ProfileCardBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[2]);
        TextView bottomText = (TextView) bindings[9];
        View wrapperRow = (View) bindings[2];
        TextView secondaryText = (TextView) bindings[6];
        TextView noteText = (TextView) bindings[8];
        RelativeLayout contentLayout = (RelativeLayout) bindings[3];
        TextView subtitleText = (TextView) bindings[5];
        TextView valueText = (TextView) bindings[4];
        ImageView icon = (ImageView) bindings[7];
        // Each cast checks the widget type at its slot; a layout whose view at slot 1 is not a
        // TextView fails here with ClassCastException.
        TextView titleText = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131365423, 1);
        viewIds.put(2131362554, 2);
        viewIds.put(2131363406, 3);
        viewIds.put(2131364145, 4);
        viewIds.put(2131363752, 5);
        viewIds.put(2131362555, 6);
        viewIds.put(2131365415, 7);
        viewIds.put(2131362911, 8);
        viewIds.put(2131362133, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
