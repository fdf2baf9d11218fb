/*
 * Binds a fixed layout whose root is a ConstraintLayout holding two text views and a button. The
 * constructor finds the views by id, stores this binding on the root and marks everything dirty.
 * The three overrides then track one pending-rebind flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionButtonBinding extends TextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ActionButtonBinding(View root) {
        super(0, root, null);
        // mapBindings fills a four-slot array: slot 0 is the root, and each id in viewIds sends
        // its view to the slot it maps to. So the view with id 2131361916 lands in objects[3] and
        // is read as the button.
        Object[] objects = mapBindings(root, 4, null, viewIds);
        Button actionButton = (Button) objects[3];
        TextView firstText = (TextView) objects[2];
        TextView secondText = (TextView) objects[1];
        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131364669, 1);
        viewIds.put(2131364667, 2);
        viewIds.put(2131361916, 3);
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
