/*
 * View holder for a brand list row that binds a BrandRowBinding from the given item view and keeps
 * its adapter.
 */
package app.product.variant;

import android.view.View;

import recycler.BaseViewHolder;

public final class ParentBindingViewHolder extends BaseViewHolder {

  public final BrandListAdapter parentAdapter;

  public final BrandRowBinding binding;

  public ParentBindingViewHolder(BrandListAdapter parentAdapter,
      View itemView) {
    super(itemView);
    this.parentAdapter = parentAdapter;
    // itemView has to contain the views BrandRowBinding expects.
    this.binding = BrandRowBinding.bind(itemView);
  }
}
