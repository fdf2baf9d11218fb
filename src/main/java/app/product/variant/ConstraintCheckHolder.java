/*
 * View holder for a pickup point row that keeps the row binding and its adapter. The binding's
 * root becomes the holder's item view, so the holder shows exactly the inflated row.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.product.variant.VariantPickupPointRowBinding;

public final class ConstraintCheckHolder extends RecyclerView.ViewHolder {
   public final VariantPickupPointAdapter owner;
   public final VariantPickupPointRowBinding binding;

   public ConstraintCheckHolder(VariantPickupPointAdapter owner, VariantPickupPointRowBinding binding) {
      super(binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
