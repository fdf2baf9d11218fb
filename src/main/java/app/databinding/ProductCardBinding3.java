package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_history_one_value (the app's mapper, com.midarix.blibli.mta.DataBinderMapperImpl, builds it for a
 * root tagged "layout/item_history_one_value_0"); the layout binds no expression, so only the root is recorded.
 */
public final class ProductCardBinding3 extends ViewDataBinding {

    public ProductCardBinding3(View root) {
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
