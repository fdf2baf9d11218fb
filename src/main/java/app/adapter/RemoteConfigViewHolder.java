/*
 * Recycler view holder that keeps a ThreeTextBinding and uses its rootLayout as the item view.
 */
package app.adapter;

import app.binding3.ThreeTextBinding;

import recycler.BaseViewHolder;

public final class RemoteConfigViewHolder extends BaseViewHolder {
    public final ThreeTextBinding binding;

    public RemoteConfigViewHolder(ThreeTextBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
