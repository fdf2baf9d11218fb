/*
 * Callbacks from a product list's filter and sort controls: an applied filter together with the
 * full filter list and a reset flag, or a newly chosen sort.
 */
package app.product.filter;

import com.midarix.blibli.mta.product.list.model.FilterUiModel;
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel;

import java.util.List;

public interface ProductListContract {
    void onFilterApplied(FilterUiModel filter, List allFilter, boolean reset);
    void onSortChanged(ProductSortUiModel selectedSort);
}
