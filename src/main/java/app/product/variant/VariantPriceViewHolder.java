/*
 * View holder that keeps its ProductVariantAdapter and a LayoutBinding whose root, a
 * ConstraintLayout, is the item view; any other root type makes the cast throw.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;
import recycler.BaseViewHolder;

public final class VariantPriceViewHolder extends BaseViewHolder {

    public final ProductVariantAdapter parentAdapter;
    public final LayoutBinding binding;

    public VariantPriceViewHolder(ProductVariantAdapter parentAdapter, LayoutBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }


}
