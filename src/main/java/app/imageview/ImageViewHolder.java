/*
 * Recycler holder whose root is the binding's first view, cast to an ImageView. It keeps the
 * loader and the binding for later binding work.
 */
package app.imageview;

import android.widget.ImageView;

import recycler.BaseViewHolder;

import campaign.rtt.CampaignRepository;

public final class ImageViewHolder extends BaseViewHolder {
    public final OnboardingIndicatorAdapter loader;

    public final CampaignRepository binding;

    public ImageViewHolder(OnboardingIndicatorAdapter loader, CampaignRepository binding) {
        super((ImageView) binding.getFirst());
        this.loader = loader;
        this.binding = binding;
    }
}
