/*
 * Holder for one product suggestion row: it keeps the owning adapter, which bindItem passes to the
 * click actions, and the row binding, whose root view becomes the item view.
 */
package app.filter2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding6.ProductSuggestionItemBinding;

import recycler.BaseViewHolder;

public final class ProductSuggestionViewHolder extends BaseViewHolder {
   public final ProductSuggestionAdapter adapter;
   public final ProductSuggestionItemBinding binding;

   public ProductSuggestionViewHolder(ProductSuggestionAdapter adapter, ProductSuggestionItemBinding binding) {
      super(binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
