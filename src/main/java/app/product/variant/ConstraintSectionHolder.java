/*
 * View holder for an attribute item section owned by the price and stock view model. The binding
 * root is cast to ConstraintLayout, so the layout must use that root or construction throws.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.attribute.AttributeItemBinding;

public final class ConstraintSectionHolder extends RecyclerView.ViewHolder {
   public final PriceStockViewModel owner;
   public final AttributeItemBinding binding;

   public ConstraintSectionHolder(PriceStockViewModel owner, AttributeItemBinding binding) {
      super((ConstraintLayout)binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
