/*
 * Binds a RelativeLayout screen holding a header layout, a button row, a toolbar, a web view and a
 * content layout, found by id through a six-slot mapBindings array. The constructor tags the root
 * with this binding and calls invalidateAll. executeBindings only clears the single dirty flag
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;

public final class WebViewBinding extends TextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public WebViewBinding(View root) {
        super(0, root, null);
        // Slots follow viewIds, not the order the views are read here. The id mapped to 4 yields
        // the web view and the one mapped to 5 the content layout, while the toolbar sits in slot
        // 3.
        Object[] bindings = mapBindings(root, 6, null, viewIds);
        AdvancedWebView webView = (AdvancedWebView) bindings[4];
        LinearLayout buttonLayout = (LinearLayout) bindings[2];
        RelativeLayout contentLayout = (RelativeLayout) bindings[5];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[3];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131363921, 1);
        viewIds.put(2131363445, 2);
        viewIds.put(2131364247, 3);
        viewIds.put(2131361913, 4);
        viewIds.put(2131363912, 5);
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
