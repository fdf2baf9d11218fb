/*
 * View holder for PickupPointDropdownAdapter rows that binds its item view through
 * FragmentStoreInfoBinding.bind and keeps a reference to the owning adapter.
 */
package app.productactive;

import android.view.View;

import recycler.BaseViewHolder;

import bindings.FragmentStoreInfoBinding;

public final class BannerViewHolder extends BaseViewHolder {
    public final FragmentStoreInfoBinding binding;
    public final PickupPointDropdownAdapter owner;

    public BannerViewHolder(PickupPointDropdownAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.binding = FragmentStoreInfoBinding.bind(view);
    }
}
