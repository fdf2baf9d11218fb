/*
 * View holder whose item view is the binding's root, cast to ConstraintLayout; the binding stays
 * public on the holder.
 */
package app.cylaria.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import recycler.BaseViewHolder;

import app.binding4.BindingHolder;

public final class ConstraintItemHolder extends BaseViewHolder {

    public final BindingHolder binding;

    public ConstraintItemHolder(final BindingHolder binding) {
        super((ConstraintLayout)binding.getRoot());
        this.binding = binding;
    }
}
