/*
 * Binds a LinearLayout root that holds an input field, a button and an icon, each found by id
 * through a four-slot mapBindings array. The constructor then stores this binding on the root and
 * requests the first rebind. The flag methods track whether that rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;

public final class InputFieldBinding extends TextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public InputFieldBinding(View root) {
        super(0, root, null);
        // Slot numbers follow viewIds, not the order the views are read here: the id mapped to 3
        // is read as the icon, and the button sits in slot 2.
        Object[] objects = mapBindings(root, 4, null, viewIds);
        Button actionButton = (Button) objects[2];
        GdnInputField input = (GdnInputField) objects[1];
        ImageView clearIcon = (ImageView) objects[3];
        LinearLayout rootLayout = (LinearLayout) objects[0];
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131362827, 1);
        viewIds.put(2131361960, 2);
        viewIds.put(2131363163, 3);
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
