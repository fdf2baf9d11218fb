/*
 * Opens the category filter bottom sheet. It maps the suggestions currently held by the catalog
 * fragment's view model into filter models and passes them together with the activity's selected
 * items as strings. Both lists go through the fragment arguments.
 */
package app.hilt

import android.os.Bundle
import app.util4.toArrayList
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel

internal class ShowCategoryFilterAction(
    private val activity: ProductSearchCatalogActivity
) {
    operator fun invoke() {
        val nonNullFragment = activity.catalogFragment
        // Without a catalog fragment nothing is shown.
        val nonNullFragment2 = nonNullFragment ?: return
        // Assumes the fragment's view model is a CategorySuggestionViewModel; before any
        // suggestions arrive, the list is empty.
        val nonNullListValue = (nonNullFragment2.getViewModel() as CategorySuggestionViewModel).categorySuggestions.value.orEmpty()
        val filterList = activity.productSearchCatalogMapper.mapToFilterCategoryUiModels(nonNullListValue)
        val selectedItems = activity.selectedItems.map { it.toString() }

        val fragment = FilterCategoryBottomSheetFragment()
        // These keys must match the ones FilterCategoryBottomSheetFragment reads in onViewCreated.
        val bundle = Bundle(0).apply {
            putStringArrayList("SELECTED_CATEGORY_CODES", selectedItems.toArrayList())
            putParcelableArrayList("PARAM_FILTER_CATEGORY_UI_MODEL", filterList.toArrayList())
        }
        fragment.arguments = bundle

        fragment.show(activity.supportFragmentManager, "CategoryFilterBottomSheetFragment")
    }
}
