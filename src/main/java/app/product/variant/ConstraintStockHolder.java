package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

/**
 * Row holder for ProductImageAdapter2 whose first bound view is the ConstraintLayout item root.
 */
public final class ConstraintStockHolder extends RecyclerView.ViewHolder {
   public final ProductImageAdapter2 owner;
   public final ScreenBinding binding;

   public ConstraintStockHolder(ProductImageAdapter2 owner, ScreenBinding binding) {
      super((ConstraintLayout)binding.first);
      this.owner = owner;
      this.binding = binding;
   }
}
