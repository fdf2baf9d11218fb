/*
 * Holds one PickupPointAdapter row built from a text-row binding; the binding's rootLayout, not
 * getRoot(), becomes the item view, and the adapter is kept.
 */
package app.promotion;

import app.databinding.TextRowBinding;

import recycler.BaseViewHolder;

public final class PlainBindingViewHolder extends BaseViewHolder {

    public final PickupPointAdapter adapter;
    public final TextRowBinding binding;


    public PlainBindingViewHolder(PickupPointAdapter adapter, TextRowBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
