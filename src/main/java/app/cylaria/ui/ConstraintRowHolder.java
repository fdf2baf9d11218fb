package app.cylaria.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.BindingHolder;

public final class ConstraintRowHolder extends RecyclerView.ViewHolder {

    public final BindingHolder binding;

    /**
     * binding.root must be a ConstraintLayout or the cast throws before the holder is built.
     */
    public ConstraintRowHolder(final BindingHolder binding) {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
    }
}
