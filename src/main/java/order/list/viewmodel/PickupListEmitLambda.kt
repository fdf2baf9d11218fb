/*
 * Emits a captured list into the view model's pickup points StateFlow.
 */
package order.list.viewmodel

class PickupListEmitLambda(
    private val viewModel: InstantPickupListViewModel,
    private val list: ArrayList<Any>,
) {
    suspend operator fun invoke() {
        viewModel.pickupPointsState.emit(list)
    }
}
