/*
 * Resets a FilterPickupPointViewModel for a fresh pickup-point load. It restarts paging at 0,
 * clears loadingTypeFlow, seeds the selection with a copy of the filter's pickup codes and starts
 * a shimmer-mode load. It then writes the threshold check into selectedState.
 */
package app.ui.pickup

import app.order.search.OrderSearchViewModel
import order.list.viewmodel.FilterPickupPointViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PickupSelectionLoader(
    private val viewModel: FilterPickupPointViewModel,
    private val pickupRepository: OrderSearchViewModel,
    private val selectedState: MutableState<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = pickupRepository
        val codes = repo.filterModel.pickupPointCodes
        // Loading gets the negated tab flag, while the threshold check at the end gets the flag
        // unnegated.
        val notCncTab = !repo.isCncTab()
        val vm = viewModel
        vm.currentPageIndex = 0
        vm.loadingTypeFlow.value = emptyList<String>()
        vm.selectedPickupPointsState.value = codes.toMutableList()
        vm.loadPickupPoints(
            null,
            ErrorDisplayMode.SHIMMER,
            notCncTab
        )
        val applied = vm.isAccessThresholdReached(repo.isCncTab())
        selectedState.value = applied
    }
}
