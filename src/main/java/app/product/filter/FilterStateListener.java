/*
 * Callbacks for product filter state: changed categories, filters applied, filters cleared, or a
 * retry.
 */
package app.product.filter;

import java.util.List;
import java.util.Set;

public interface FilterStateListener {
    void onCategoriesChanged(Set currentCategory);
    void onFiltersApplied(List parentCategories, Set selectedAttributes, List subcategories);
    void onFiltersCleared();
    void onRetry();
}
