/*
 * Holds one promo product row and caches the row's context, which bindItem uses for string
 * lookups.
 */
package app.promotion;

import android.content.Context;

import androidx.cardview.widget.CardView;

import app.binding3.ListScreenBinding;
import app.util4.AppUtils2;

import recycler.BaseViewHolder;

/**
 * Promo Product View Holder.
 */
public final class PromoItemViewHolder extends BaseViewHolder {

  public final ListScreenBinding binding;
  public final ProductPromoAdapter adapter;
  public final Context context;


  public PromoItemViewHolder(ProductPromoAdapter productPromoAdapter, ListScreenBinding listScreenBinding) {
    super((CardView) listScreenBinding.rootLayout);
    this.adapter = productPromoAdapter;
    this.binding = listScreenBinding;
    this.context = ((CardView) listScreenBinding.rootLayout).getContext();
    // The listener is asked only here, so the image's visibility is fixed when the holder is
    // created: true hides it and false shows it.
    AppUtils2.setVisibilityOrGone(listScreenBinding.imageView, !
        ((Boolean) adapter.listener.invoke()));
  }
}
