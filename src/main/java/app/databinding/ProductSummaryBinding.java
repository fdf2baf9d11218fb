package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_history (the app's mapper, com.midarix.blibli.mta.DataBinderMapperImpl, builds it for a
 * root tagged "layout/item_history_0"); the layout binds no expression, so only its views are recorded.
 */
public final class ProductSummaryBinding extends ProductSummaryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_layout, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.text_field_five, 3);
        sViewsWithIds.put(R.id.text_field_one, 4);
        sViewsWithIds.put(R.id.text_field_two, 5);
        sViewsWithIds.put(R.id.text_field_three, 6);
        sViewsWithIds.put(R.id.text_field_four, 7);
    }

    public ProductSummaryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ProductSummaryBinding(View root, Object[] os) {
        super(null, root, (View) os[1], (ImageView) os[2], (TextView) os[3], (TextView) os[4], (TextView) os[5],
                (TextView) os[6], (TextView) os[7]);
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
