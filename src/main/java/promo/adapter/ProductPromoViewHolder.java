/*
 * Row holder for ProductPromoAdapter that keeps the owning adapter and a ProductPromoBinding whose
 * layout view becomes the item view; both are final, so a holder stays tied to them.
 */
package promo.adapter;

import app.binding.ProductPromoBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProductPromoViewHolder extends ViewHolder {
  public static final int VIEW_TYPE;
  public final ProductPromoAdapter parent;

  public final ProductPromoBinding binding;

  static {
    VIEW_TYPE = 0;
  }

  public ProductPromoViewHolder(ProductPromoAdapter owner, ProductPromoBinding binding) {
    super(binding.layout);
    parent = owner;
    this.binding = binding;
  }
}
