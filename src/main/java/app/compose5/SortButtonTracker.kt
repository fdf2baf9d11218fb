/*
 * Records a sort-button click event on the view model, then opens the sheet, suspending until show
 * completes.
 */
package app.compose5

import order.detail.OrderViewModel
import app.order.filter.OrderTrackerEvent
import androidx.compose.material.ModalBottomSheetState
suspend fun SortButtonTracker(
    viewModel: OrderViewModel,
    pickupPointBottomSheetNavigator: ModalBottomSheetState
) {
    viewModel.trackEvent.value =
        OrderTrackerEvent("TRACK_CLICK_SORT_BUTTON")
    pickupPointBottomSheetNavigator.show()
}
