/*
 * View holder whose item view is the tagged binding's first field, cast to LinearLayout, so any
 * other type throws.
 */
package app.cylaria.ui;

import android.widget.LinearLayout;

import recycler.BaseViewHolder;

import app.core.multi.TaggedHolder;

public final class LinearItemHolder extends BaseViewHolder {

    public final TaggedHolder binding;

    public LinearItemHolder(final TaggedHolder binding) {
        super((LinearLayout)binding.first);
        this.binding = binding;
    }
}
