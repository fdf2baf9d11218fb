package app.ui.adapter2;

import app.databinding.ActivityBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import g4.t0_2;

public final class BottomMenuViewHolder extends t0_2 {

    public final MoreMenuListAdapter listener;
    public final ActivityBinding binding;

    /**
     * The binding root must be a ConstraintLayout; it becomes the holder's item view.
     */
    public BottomMenuViewHolder(MoreMenuListAdapter listener, ActivityBinding binding) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
