/*
 * View holder over a CardBinding whose root, a CardView, serves as the item view.
 */
package app.product.variant;

import androidx.cardview.widget.CardView;

import card.CardBinding;
import g4.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {

  public final AttributeAdapter parentAdapter;
  public final CardBinding binding;
  public final int radius;

  public CardViewHolder(AttributeAdapter parentAdapter, CardBinding binding) {
    super((CardView) binding.root);
    this.parentAdapter = parentAdapter;
    // Radius is fixed at 40 (5 × 8) and is not taken from the binding.
    radius = 5 * 8;
    this.binding = binding;
  }

}
