/*
 * Applies one selection change to a FilterPickupPointViewModel, with kind choosing between
 * clearing, adding, removing or handling an error.
 */
package app.ui.pickup

import order.list.viewmodel.FilterPickupPointViewModel

class PickupViewModelAction(
    private val viewModel: FilterPickupPointViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only true clears the selection; false leaves it unchanged.
                if (value as Boolean) {
                    val list = ArrayList<Any>()
                    viewModel.selectedPickupPointsState.value = list
                }
            }
            1 -> {
                val code = value as String
                val selected = viewModel.selectedPickupPointsState.value
                val newList = selected.toMutableList()
                // Codes that are already present are skipped, so the list never gains a duplicate
                // here.
                if (!newList.contains(code)) {
                    newList.add(code)
                }
                // A new list is assigned instead of mutating the current value in place.
                viewModel.selectedPickupPointsState.value = ArrayList(newList)
            }
            2 -> {
                val code = value as String
                val selected = viewModel.selectedPickupPointsState.value
                val newList = selected.toMutableList()
                // Only the first match is removed, and an absent code leaves the contents
                // unchanged.
                newList.remove(code)
                viewModel.selectedPickupPointsState.value = ArrayList(newList)
            }
            else -> {
                val e = value as Throwable
                viewModel.logger.logError("Error Get CNC Pickup Points", e)
                viewModel.showError(e)
            }
        }
    }
}
