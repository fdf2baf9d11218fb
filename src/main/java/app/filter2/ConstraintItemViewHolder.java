/*
 * Plain holder for suggestion rows: it keeps its CategorySuggestionAdapter and an already inflated
 * AutocompleteSearchItemSuggestionBinding, and uses the binding's root as the item view.
 */
package app.filter2;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.AutocompleteSearchItemSuggestionBinding;

import recycler.BaseViewHolder;

public final class ConstraintItemViewHolder extends BaseViewHolder {
   public final CategorySuggestionAdapter adapter;
   public final AutocompleteSearchItemSuggestionBinding binding;

   public ConstraintItemViewHolder(CategorySuggestionAdapter adapter, AutocompleteSearchItemSuggestionBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
