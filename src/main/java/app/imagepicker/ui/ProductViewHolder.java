/*
 * Row holder for LoadingAdapter. It keeps the binding for view access at bind time and the adapter
 * so the title's click handler can be given it.
 */
package app.imagepicker.ui;

import ui.binding.ConstraintBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProductViewHolder extends ViewHolder  {

    public final LoadingAdapter adapter;

    public final ConstraintBinding binding;

    public ProductViewHolder(LoadingAdapter loadingAdapter, ConstraintBinding constraintBinding) {
        super(constraintBinding.root);
        this.adapter = loadingAdapter;
        this.binding = constraintBinding;
    }
}
