package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

import layoutbinding.FragmentStoreInfoBinding;

/**
 * Recycler view holder that keeps a FragmentStoreInfoBinding and uses its root view as the item
 * view.
 */
public final class TrunkToggleViewHolder extends BaseViewHolder {
    public final FragmentStoreInfoBinding binding;

    public TrunkToggleViewHolder(FragmentStoreInfoBinding binding) {
        // The base holder receives binding.root, so the binding must already be inflated.
        super(binding.root);
        this.binding = binding;
    }
}
