/*
 * Row holder for ProductPromoItemAdapter that keeps the owning adapter and a
 * ProductHistoryBinding, using binding.root as the item view; both references are final for the
 * holder's lifetime.
 */
package promo.adapter;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import shimmer.ProductHistoryBinding;

public final class ProductPromoItemViewHolder extends ViewHolder {
  public static final int VIEW_TYPE;
  public static final int $stable = 0;
  public final ProductPromoItemAdapter parent;

  public final ProductHistoryBinding binding;

  static {
    VIEW_TYPE = 0;
  }

  public ProductPromoItemViewHolder(ProductPromoItemAdapter owner, ProductHistoryBinding binding) {
    super(binding.root);
    parent = owner;
    this.binding = binding;
  }
}
