package app.product.variant;

import android.view.View;

import app.ui.binding.ScreenBinding;

/**
 * Wholesale row holder that binds its ScreenBinding from the given view.
 */
public final class WholesaleHolder extends ProductAttributeViewHolder {
   public final LoadingMode owner;
   public final ScreenBinding binding;

   public WholesaleHolder(LoadingMode owner, View view) {
      super(owner, view);
      this.owner = owner;
      this.binding = ScreenBinding.bind(view);
   }
}
