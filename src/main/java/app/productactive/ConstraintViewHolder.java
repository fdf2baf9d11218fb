/*
 * View holder for ProductTagInfoAdapter built from an already-inflated LayoutBinding; its root
 * view must be a ConstraintLayout, or the cast in the constructor throws ClassCastException.
 */
package app.productactive;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

import app.ui.binding6.LayoutBinding;

public final class ConstraintViewHolder extends BaseViewHolder {
    public final LayoutBinding binding;
    public final ProductTagInfoAdapter owner;

    public ConstraintViewHolder(ProductTagInfoAdapter owner, LayoutBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}
