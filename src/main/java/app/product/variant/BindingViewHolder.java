/*
 * View holder that builds an AttributeItemBinding from the item view it is given.
 */
package app.product.variant;

import android.view.View;

import attribute.AttributeItemBinding;
import recycler.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {

  public final AttributeItemBinding binding;

  public BindingViewHolder(View itemView) {
    super(itemView);
    this.binding = AttributeItemBinding.bind(itemView);
  }
}
