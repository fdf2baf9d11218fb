/*
 * View holder for an image overlay tile. It uses the binding's root directly as the item view,
 * with no cast, and keeps the adapter and binding for later binding code.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageOverlayTileBinding;

public final class ConstraintStockHolder extends RecyclerView.ViewHolder {
   public final ProductImageAdapter2 owner;
   public final ImageOverlayTileBinding binding;

   public ConstraintStockHolder(ProductImageAdapter2 owner, ImageOverlayTileBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
