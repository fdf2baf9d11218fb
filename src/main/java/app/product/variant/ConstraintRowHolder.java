/*
 * View holder for a product image row. The binding's first view is cast to ConstraintLayout and
 * becomes the item view, so a different root type throws ClassCastException.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class ConstraintRowHolder extends RecyclerView.ViewHolder {
   public final ProductImageAdapter owner;
   public final ScreenBinding binding;

   public ConstraintRowHolder(ProductImageAdapter owner, ScreenBinding binding) {
      super((ConstraintLayout)binding.getFirst());
      this.owner = owner;
      this.binding = binding;
   }
}
