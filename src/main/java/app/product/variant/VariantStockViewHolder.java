/*
 * View holder for one pickup point row that keeps its adapter and binding and builds one
 * BinaryCallback per holder, tied to both.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;

import pickupbinding.LayoutMultipickupItemPickupPointBinding;
import productui.BinaryCallback;
import recycler.BaseViewHolder;

public final class VariantStockViewHolder extends BaseViewHolder {

  public final PickupPointAdapter parentAdapter;
  public final LayoutMultipickupItemPickupPointBinding binding;
  public final BinaryCallback listener;



  public VariantStockViewHolder(PickupPointAdapter parentAdapter, LayoutMultipickupItemPickupPointBinding binding) {
    // The binding root must be a ConstraintLayout for the cast to pass.
    super((ConstraintLayout) binding.getRoot());
    this.parentAdapter = parentAdapter;
    this.binding = binding;
    // Type 4 selects which action BinaryCallback runs; it gets both the adapter and this holder.
    this.listener = new BinaryCallback(4, parentAdapter, this);
  }
}
