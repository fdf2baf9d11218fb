/*
 * Removes one value from a list held in the sheet's view model and writes the edited copy back.
 * The kind picks the list: 0 for pinned brands, 1 for pinned categories, 2 for selected
 * attributes, and any other value for price levels.
 */
package app.storeinfo.ui

class FilterValueRemover(
    private val fragment: EditAdditionalInfoBottomSheet,
    private val value: String,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The list is copied before the removal. A null list writes nothing. Only the
                // first match is removed, so [a, b, a] minus a gives [b, a].
                val current = fragment.viewModel.pinnedBrands.value?.toMutableList().apply {
                    this?.remove(value)
                }
                if (current != null) fragment.viewModel.pinnedBrands.value = current
            }
            1 -> {
                val current = fragment.viewModel.pinnedCategories.value?.toMutableList().apply {
                    this?.remove(value)
                }
                if (current != null) fragment.viewModel.pinnedCategories.value = current
            }
            2 -> {
                val current = fragment.viewModel.selectedAttributes.value?.toMutableList().apply {
                    this?.remove(value)
                }
                if (current != null) fragment.viewModel.selectedAttributes.value = current
            }
            else -> {
                val current = fragment.viewModel.priceLevels.value?.toMutableList().apply {
                    this?.remove(value)
                }
                if (current != null) fragment.viewModel.priceLevels.value = current
            }
        }
        return Unit
    }
}
