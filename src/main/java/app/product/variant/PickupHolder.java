/*
 * Attribute view holder for a pickup point row. ScreenBinding.bindFieldRow builds its field-row
 * binding from the same view that is passed to the base holder.
 */
package app.product.variant;

import android.view.View;

import app.ui.binding.ScreenBinding;

public final class PickupHolder extends ProductAttributeViewHolder {
   public final PickupPointAttributeAdapter owner;
   public final ScreenBinding binding;

   public PickupHolder(PickupPointAttributeAdapter owner, View view) {
      super(owner, view);
      this.owner = owner;
      this.binding = ScreenBinding.bindFieldRow(view);
   }
}
