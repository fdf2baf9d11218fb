/*
 * Holds a BindingHolder and hands its root view to the base recycler view holder.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.binding4.BindingHolder;

import recycler.BaseViewHolder;

public final class DebugInfoViewHolder extends BaseViewHolder {
    public final BindingHolder binding;

    public DebugInfoViewHolder(BindingHolder binding) {
        // The root is cast to LinearLayout, so a binding whose root is another view type throws
        // ClassCastException here.
        super((LinearLayout) binding.getRoot());
        this.binding = binding;
    }
}
