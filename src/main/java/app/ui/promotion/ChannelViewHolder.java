package app.ui.promotion;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DashboardScreenBinding;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    public final DashboardScreenBinding binding;

    public final Context context;

    public final PromoItemAdapter listener;

    public ChannelViewHolder(PromoItemAdapter listener, DashboardScreenBinding binding) {
        // The binding's secondaryButton view is cast to ConstraintLayout and used as this holder's
        // item view.
        super((ConstraintLayout) binding.secondaryButton);
        this.listener = listener;
        this.binding = binding;
        this.context = ((ConstraintLayout) binding.secondaryButton).getContext();
    }
}
