/*
 * A two-case callback for the category sheet: case 0 passes the id and a String code to the
 * sheet's listener and dismisses the sheet, while any other case records the Int index with the id
 * in the view model and the sheet. collectCategoryState loads the children of a success state into
 * the adapter, or shows the shimmer while loading.
 */
package app.product.ui

import app.product.state.CategoryState

private class CategorySelectionCallback(
    private val caseIndex: Int,
    private val dialog: ProductCategoryBottomSheet
) : (String, Any?) -> Unit {
    override fun invoke(id: String, code: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws unless case 0 receives a String; other cases need an Int.
                val code = code as String
                dialog.listener?.onCategoryCode(id, code)
                dialog.dismiss()
            }
            else -> {
                val categoryIndex = code as Int
                dialog.viewModel.categorySelected(categoryIndex, id)
                dialog.selectedCategoryId = id
            }
        }
    }
}

private suspend fun ProductCategoryBottomSheet.collectCategoryState(state: CategoryState) {
    when (state) {
        is CategoryState.Success -> {
            isLoading = false
            dismissLoadingShimmer()
            categoryAdapter.apply {
                categories = state.data.children.toMutableList()
                notifyDataSetChanged()
            }
        }
        is CategoryState.Loading -> showLoadingShimmer()
    }
}
