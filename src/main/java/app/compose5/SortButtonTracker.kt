package app.compose5

import order.detail.OrderViewModel
import app.order.filter.OrderTrackerEvent
import r0.l1

/**
 * Records the sort button click as a tracker event before calling e() on the navigator.
 */
suspend fun SortButtonTracker(
    viewModel: OrderViewModel,
    pickupPointBottomSheetNavigator: l1
) {
    viewModel.trackEvent.value =
        OrderTrackerEvent("TRACK_CLICK_SORT_BUTTON")
    pickupPointBottomSheetNavigator.e()
}
