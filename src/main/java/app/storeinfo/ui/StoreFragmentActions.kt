package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel

/**
 * Each actionId selects one fragment action; any id outside 0 to 7 falls to the else branch, which
 * opens the category sheet for unprotected categories.
 */
class StoreFragmentActions(
    private val fragment: EditAdditionalInfoBottomSheet,
    private val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                // Appends an empty social media entry to the list shown by the adapter
                val items = fragment.linkAdapter?.currentList?.toMutableList()
                items?.add(StoreSocialMediaUiModel())
                fragment.linkAdapter?.submitList(items)
                Unit
            }
            1 -> {
                fragment.showBrandSheet()
                Unit
            }
            2 -> {
                fragment.showCategorySheet(true)
                Unit
            }
            3 -> {
                fragment.addEmptyStore()
                Unit
            }
            4 -> {
                // Only this branch returns a value instead of Unit, which is why invoke is typed
                // Any.
                fragment.appViewModelFactory
            }
            5 -> {
                fragment.showOfflineCitySheet()
                Unit
            }
            6 -> {
                val counter = fragment.viewModel.savedEvent
                // A null counter value is left as it is rather than reset; there is no lower bound
                // on the decrement.
                val decremented = counter.value?.minus(1)
                if (decremented != null) counter.value = decremented
                Unit
            }
            7 -> {
                val counter = fragment.viewModel.savedEvent
                val incremented = counter.value?.plus(1)
                if (incremented != null) counter.value = incremented
                Unit
            }
            else -> {
                fragment.showCategorySheet(false)
                Unit
            }
        }
    }
}
