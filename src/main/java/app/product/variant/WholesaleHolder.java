/*
 * Attribute view holder for a wholesale row of the pickup point attribute adapter. It builds its
 * field-row binding from the same view given to the base holder.
 */
package app.product.variant;

import android.view.View;

import app.ui.binding.ScreenBinding;

public final class WholesaleHolder extends ProductAttributeViewHolder {
   public final PickupPointAttributeAdapter owner;
   public final ScreenBinding binding;

   public WholesaleHolder(PickupPointAttributeAdapter owner, View view) {
      super(owner, view);
      this.owner = owner;
      this.binding = ScreenBinding.bindFieldRow(view);
   }
}
