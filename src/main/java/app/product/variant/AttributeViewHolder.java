/*
 * Recycler view holder that keeps its adapter and a CampaignRepository binding, using the
 * binding's root as the item view.
 */
package app.product.variant;

import androidx.constraintlayout.widget.ConstraintLayout;

import campaign.rtt.CampaignRepository;
import recycler.BaseViewHolder;

public final class AttributeViewHolder extends BaseViewHolder {

  public final ProductVariantAdapter parentAdapter;
  public final CampaignRepository binding;

  public AttributeViewHolder(ProductVariantAdapter parentAdapter, CampaignRepository binding) {
    // The root must be a ConstraintLayout, or this cast throws.
    super((ConstraintLayout) binding.getRoot());
    this.parentAdapter = parentAdapter;
    this.binding = binding;
  }
}
