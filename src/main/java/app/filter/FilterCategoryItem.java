/*
 * Bundles a filter category model with its adapter and view holder. All three references are
 * final.
 */
package app.filter;

import app.filter2.FilterCategoryViewHolder;
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel;

public final class FilterCategoryItem {
    public final FilterCategoryAdapter listener;
    public final FilterCategoryUiModel model;
    /**
     * Holds the FilterCategoryViewHolder passed as the third constructor argument.
     */
    public final FilterCategoryViewHolder selection;

    public FilterCategoryItem(FilterCategoryUiModel filterCategoryUiModel, FilterCategoryAdapter filterCategoryAdapter, FilterCategoryViewHolder filterCategoryViewHolder) {
        this.model = filterCategoryUiModel;
        this.listener = filterCategoryAdapter;
        this.selection = filterCategoryViewHolder;
    }
}
