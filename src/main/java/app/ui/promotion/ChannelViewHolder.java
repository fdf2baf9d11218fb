package app.ui.promotion;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding6.ItemDetailPromoBinding;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    public final ItemDetailPromoBinding binding;

    public final Context context;

    public final PromoItemAdapter listener;

    public ChannelViewHolder(PromoItemAdapter listener, ItemDetailPromoBinding binding) {
        // The binding's root ConstraintLayout is this holder's item view.
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    /** The adapter that made this holder, under the name PromoItemAdapter reads. */
    public PromoItemAdapter getAdapter() {
        return listener;
    }
}
