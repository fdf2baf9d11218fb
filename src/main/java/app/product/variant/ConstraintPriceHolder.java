/*
 * View holder for a product image row. The binding's target is cast to ConstraintLayout and used
 * as the item view, so a different root type throws ClassCastException.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewHolderItem;

public final class ConstraintPriceHolder extends RecyclerView.ViewHolder {
   public final ProductImageAdapter2 owner;
   public final ViewHolderItem binding;

   public ConstraintPriceHolder(ProductImageAdapter2 owner, ViewHolderItem binding) {
      super((ConstraintLayout)binding.getTarget());
      this.owner = owner;
      this.binding = binding;
   }
}
