/*
 * Handles values pushed to the category filter sheet. Depending on kind, it reapplies the
 * selection without loading, merges loaded categories with those passed in as selected before
 * handing them to the adapter, or toggles the apply button and header text action from the current
 * selection.
 */
package product.list.bottomsheet

import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

class FilterFragmentCallback(val target: FilterCategoryBottomSheetFragment, val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { target.applySelection(showLoading = false); return }
            1 -> {
                val _this = target
                // Copied into a mutable list so replacements leave the emitted list untouched.
                val categories = ArrayList<FilterCategoryUiModel>(@Suppress("UNCHECKED_CAST") (value as List<FilterCategoryUiModel>))
                val selectedCategories = _this.arguments?.getParcelableArrayList<FilterCategoryUiModel>("FILTER_CATEGORIES").orEmpty()
                // Replace loaded categories with the ones passed in as already selected
                for (selected in selectedCategories) {
                    val index = categories.indexOfFirst { it.id == selected.id }
                    // Categories are matched by id at the first occurrence; a selected category
                    // absent from the loaded list is dropped, not appended.
                    if (index != -1) categories[index] = selected
                }
                _this.viewModelAdapter.submit(categories)
            }
            else -> {
                val _this = target
                // An empty selection disables the apply button and hides the header's text action.
                val enabled = (value as Set<*>).isNotEmpty()
                _this.binding!!.applyButton.setEnable(enabled)
                (_this.baseBinding!!.header as Blue3ModalHeader).setTextActionVisibility(enabled)
            }
        }
        return
    }
}
