package categoryfilter

import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel

/**
 * The screen that hosts the category suggestion list and the category filter sheet: it opens the
 * product suggestions for a tapped category and searches again when a filter is applied.
 */
interface CategoryFilterHost {
    /** Opens the product suggestions for [suggestion], limited to [selectedCategoryCodes]. */
    fun showProductSuggestion(suggestion: CategorySuggestionUiModel, selectedCategoryCodes: List<String>)

    /** The filter sheet was applied with [selectedCategoryCodes] (empty for every category). */
    fun onCategoryFilterApplied(selectedCategoryCodes: Set<String>)
}
