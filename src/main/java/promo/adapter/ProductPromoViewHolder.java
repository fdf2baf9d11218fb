package promo.adapter;

import app.binding.MultiLayoutBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProductPromoViewHolder extends ViewHolder {
  public static final int VIEW_TYPE;
  public final ProductPromoAdapter parent;

  public final MultiLayoutBinding binding;

  static {
    VIEW_TYPE = 0;
  }

  /**
   * The binding's layout must be a MaterialCardView; any other root view fails the cast here.
   */
  public ProductPromoViewHolder(ProductPromoAdapter owner, MultiLayoutBinding binding) {
    parent = owner;
    super((MaterialCardView) binding.layout);
    this.binding = binding;
  }
}
