/*
 * Binds a row layout whose LinearLayout root holds two text views and a button. The public
 * constructor maps the view tree once, and the private one passes the found views to
 * AbstractButtonTextBinding before marking the binding dirty; executeBindings only clears that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ButtonRowBinding extends AbstractButtonTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365085, 1);
        sViewsWithIds.put(2131364665, 2);
        sViewsWithIds.put(2131361916, 3);
    }

    public long dirtyFlags = -1L;

    public ButtonRowBinding(View view) {
        // Four slots: slot 0 is the root, found by its binding tag, and slots 1 to 3 are filled
        // from the ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ButtonRowBinding(View view, Object[] os) {
        // Slots 3, 2 and 1 go to the button, titleText and subtitleText, in the super
        // constructor's parameter order.
        super(null, view, (Button) os[3], (TextView) os[2], (TextView) os[1]);
        ((LinearLayout) os[0]).setTag(null);
        // The root's binding tag, read by mapBindings, is cleared first; setRootTag then records
        // this binding on the view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // dirtyFlags is changed under the binding's lock, so a mark set by invalidateAll on
            // one thread is seen by hasPendingBindings on another.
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
