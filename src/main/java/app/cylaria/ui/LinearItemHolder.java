package app.cylaria.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.multi.TaggedHolder;

/**
 * Holds the binding so bind code can reach its views; the item view is binding.first, which must
 * be a LinearLayout.
 */
public final class LinearItemHolder extends RecyclerView.ViewHolder {

    public final TaggedHolder binding;

    public LinearItemHolder(final TaggedHolder binding) {
        super((LinearLayout)binding.first);
        this.binding = binding;
    }
}
