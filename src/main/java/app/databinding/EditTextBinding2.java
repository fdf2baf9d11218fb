package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of custom_view_input_layout_character_counter (the app's mapper, com.midarix.blibli.mta.DataBinderMapperImpl, builds it for a
 * root tagged "layout/custom_view_input_layout_character_counter_0"); the layout binds no expression, so only the root is recorded.
 */
public final class EditTextBinding2 extends ViewDataBinding {

    public EditTextBinding2(View root) {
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
