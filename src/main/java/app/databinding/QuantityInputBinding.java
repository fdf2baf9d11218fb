/*
 * Builds the concrete binding for custom_view_change_price. A static table gives each view id a
 * slot, mapBindings walks the inflated tree and fills a nine-slot array, and the private
 * constructor casts slots 1 to 8 into the base class's fields. The layout has no variables or
 * observed fields, so dirtyFlags is the only state. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. All
 * three use the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Maps custom_view_change_price's views (the root is slot 0) for QuantityInputBaseBinding; the
 * layout has no variables.
 */
public final class QuantityInputBinding extends QuantityInputBaseBinding {

    /**
     * Each slot number must match the index the private constructor reads. A wrong number puts the
     * wrong view in a field or makes its cast throw.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_normal_price, 1);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_normal_price_info, 2);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_discount, 3);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_discount_price, 4);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_promotion_information, 5);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_price_error, 6);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_price_error_text, 7);
        sViewsWithIds.put(com.midarix.blibli.mta.R.id.cvcp_price_error_more_info, 8);
    }

    /**
     * Starting at -1, with every bit set, means hasPendingBindings would report true even before
     * invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1;

    public QuantityInputBinding(View root) {
        // 9 is the array length: slot 0 for the root plus the eight views put in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout declares that view type; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private QuantityInputBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables means nothing to apply, so a binding pass only clears the pending
            // state.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
