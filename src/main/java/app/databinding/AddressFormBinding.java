package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of bottom_sheet_variant_descriptive (the app's mapper, com.midarix.blibli.mta.DataBinderMapperImpl, builds it for a
 * root tagged "layout/bottom_sheet_variant_descriptive_0"); the layout binds no expression, so only the root is recorded.
 */
public final class AddressFormBinding extends ViewDataBinding {

    public AddressFormBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
