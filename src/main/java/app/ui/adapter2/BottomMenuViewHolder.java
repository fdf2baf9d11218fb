/*
 * ViewHolder for a bottom menu row whose item view is the binding's root ConstraintLayout; it
 * keeps the adapter as its listener and holds the binding for filling in the row.
 */
package app.ui.adapter2;

import app.notification.ActivityBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BottomMenuViewHolder extends ViewHolder {

    public final MoreMenuListAdapter listener;
    public final ActivityBinding binding;

    public BottomMenuViewHolder(MoreMenuListAdapter listener, ActivityBinding binding) {
        super(binding.getRootConstraintLayout());
        this.listener = listener;
        this.binding = binding;
    }
}
