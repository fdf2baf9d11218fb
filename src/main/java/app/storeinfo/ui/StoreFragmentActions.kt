package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel

/**
 * Each actionId selects one fragment action; any id outside 0 to 7 falls to the else branch, which
 * toggles off.
 */
class StoreFragmentActions(
    private val fragment: EditAdditionalInfoBottomSheet,
    private val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                // Appends an empty social media entry to the list shown by the adapter
                val items = fragment.socialMediaAdapter?.currentList?.toMutableList()
                items?.add(StoreSocialMediaUiModel())
                fragment.socialMediaAdapter?.submitList(items)
                Unit
            }
            1 -> {
                fragment.onSaveClicked()
                Unit
            }
            2 -> {
                fragment.onToggleClicked(true)
                Unit
            }
            3 -> {
                fragment.onCloseClicked()
                Unit
            }
            4 -> {
                // Only this branch returns a value instead of Unit, which is why invoke is typed
                // Any.
                fragment.appViewModelFactory
            }
            5 -> {
                fragment.onResetClicked()
                Unit
            }
            6 -> {
                val counter = fragment.viewModel.counter
                // A null counter value is left as it is rather than reset; there is no lower bound
                // on the decrement.
                val decremented = counter.value?.minus(1)
                if (decremented != null) counter.value = decremented
                Unit
            }
            7 -> {
                val counter = fragment.viewModel.counter
                val incremented = counter.value?.plus(1)
                if (incremented != null) counter.value = incremented
                Unit
            }
            else -> {
                fragment.onToggleClicked(false)
                Unit
            }
        }
    }
}
