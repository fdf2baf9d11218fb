/*
 * Recomputes how many pickup points are active, rebuilds the view model's status selection from
 * the checked codes and reapplies filters unless the navigator's d() returns true, then sets the
 * screen title. The count and title go to caller-owned state, and the title branches read the
 * count just written.
 */
package app.compose5

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState
import com.midarix.blibli.mta.order.R
import order.detail.OrderViewModel
import r0.l1

private suspend fun PickupPointCountUpdater(
    viewModel: OrderViewModel,
    pickupPointBottomSheetNavigator: l1,
    context: Context,
    checkAllStatus: MutableState<ToggleableState>,
    activeFilterSize: MutableState<Int>,
    screenTitle: MutableState<String>,
) {
    // Compute active filters and size
    val selectedPickupPoint = viewModel.pickupPoints
    val activePickupPoints = selectedPickupPoint.filter { it.isChecked == ToggleableState.On }

    // Check-all counts every point: 5 points with 2 checked gives 5, not 2.
    val checkedPickupPointCount = if (checkAllStatus.value == ToggleableState.On) {
        viewModel.pickupPoints.size
    } else {
        activePickupPoints.size
    }
    activeFilterSize.value = checkedPickupPointCount

    if (!pickupPointBottomSheetNavigator.d()) {
        // Clearing first leaves exactly the checked codes, with nothing from earlier runs.
        viewModel.selectedStatuses.clear()

        // Codes of the checked pickup points
        val activeFilters = viewModel.pickupPoints.filter { it.isChecked == ToggleableState.On }
        val activeCodes = activeFilters.map { it.code }

        viewModel.selectedStatuses.addAll(activeCodes)

        OrderViewModel.applyFilters(viewModel)
    }

    // Compute title
    val sortedTitle = when {
        // Check-all is tested first, so it wins over the count branches.
        checkAllStatus.value == ToggleableState.On -> context.resources.getString(R.string.obsolete_label_select_all)
        // The title is empty text if no point is checked or the name is null.
        activeFilterSize.value == 1 -> viewModel.pickupPoints.find { it.isChecked == ToggleableState.On }?.name.orEmpty()
        activeFilterSize.value > 1 && checkAllStatus.value == ToggleableState.Off -> context.resources.getQuantityString(
            R.plurals.filter_pickup_point_selected,
            activeFilterSize.value,
            activeFilterSize.value
        )

        else -> context.resources.getString(R.string.filter_pickup_point)
    }
    screenTitle.value = sortedTitle
}
