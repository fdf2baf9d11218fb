/*
 * Holds one PickupPointAdapter row: the section-row binding's root becomes the item view, and the
 * owning adapter is kept next to it.
 */
package app.promotion;

import app.ui.binding2.SectionRowBinding;

import recycler.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {

    public final PickupPointAdapter adapter;
    public final SectionRowBinding binding;

    public BindingViewHolder(PickupPointAdapter adapter, SectionRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
