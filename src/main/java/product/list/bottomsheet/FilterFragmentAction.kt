/*
 * Supplies the category filter sheet's view model factory or a new category adapter, or resets its
 * selection, depending on kind.
 */
package product.list.bottomsheet

import app.filter.FilterCategoryAdapter

class FilterFragmentAction(val target: FilterCategoryBottomSheetFragment, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> target.appViewModelFactory
        1 -> {
            val _this = target
            // Method references keep the adapter calling back into this fragment and its view
            // model; the language flag is read once here.
            FilterCategoryAdapter(
                _this::onCategorySelected,
                _this.viewModel::getSubcategoriesByParentId,
                _this::getSelectedCategoryCodes,
                _this.languagePreferenceRepository.isIndonesian
            )
        }
        else -> {
            // Any other kind clears loaded categories and the selection, then reapplies with
            // loading shown.
            val _this = target
            _this.viewModel.filterCategories.clear()
            _this.viewModel.selectedCategories.value = emptySet()
            _this.applySelection(showLoading = true)
        }
    }
}
