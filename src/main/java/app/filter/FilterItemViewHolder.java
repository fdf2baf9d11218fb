/*
 * View holder that binds its item view through FragmentStoreInfoBinding.bind and keeps the
 * category adapter as its listener.
 */
package app.filter;

import android.view.View;

import app.adapter.BaseViewHolder;

import app.ui.storeinfo.FragmentStoreInfoBinding;

public final class FilterItemViewHolder extends BaseViewHolder {
    public final FragmentStoreInfoBinding binding;
    public final FilterCategoryAdapter listener;

    public FilterItemViewHolder(FilterCategoryAdapter filterCategoryAdapter, View view) {
        super(view);
        this.listener = filterCategoryAdapter;
        this.binding = FragmentStoreInfoBinding.bind(view);
    }
}
