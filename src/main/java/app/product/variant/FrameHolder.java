/*
 * View holder for a pagination row in the pickup point adapter. The binding's first view becomes
 * the item view, and the owner and binding are kept for binding code.
 */
package app.product.variant;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import campaign.rtt.PaginationRowBinding;

public final class FrameHolder extends RecyclerView.ViewHolder {
   public final VariantPickupPointAdapter owner;
   public final PaginationRowBinding binding;

   public FrameHolder(VariantPickupPointAdapter owner, PaginationRowBinding binding) {
      super(binding.first);
      this.owner = owner;
      this.binding = binding;
   }
}
