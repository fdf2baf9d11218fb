package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;

/**
 * Row holder for VariantPickupPointAdapter; the binding root must be a ConstraintLayout.
 */
public final class ConstraintCheckHolder extends RecyclerView.ViewHolder {
   public final VariantPickupPointAdapter owner;
   public final LayoutBinding binding;

   public ConstraintCheckHolder(VariantPickupPointAdapter owner, LayoutBinding binding) {
      super((ConstraintLayout)binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
