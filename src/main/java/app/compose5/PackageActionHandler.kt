/*
 * Maps one string input to a view-model update chosen by action: it either rebuilds the filtered
 * pickup points from that text or emits a tracking event that carries the string.
 */
package app.compose5

import app.order.filter.OrderTrackerEvent
import order.detail.OrderViewModel

class PackageActionHandler(
    val viewModel: OrderViewModel,
    val action: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (action) {
        /** Filter pickup points from the already-loaded list. No API call. */
        0 -> {
            viewModel.filteredPickupPoints.clear()
            // An empty string is contained in every name, so an empty query restores the full
            // pickup point list.
            viewModel.filteredPickupPoints.addAll(viewModel.pickupPoints.filter {
                it.name.contains(s, ignoreCase = true)
            })
        }

        /** Track "See other products" click. */
        1 -> viewModel.trackingEvents.value = OrderTrackerEvent("TRACK_CLICK_SEE_OTHER_PRODUCTS", s)
            else -> viewModel.trackingEvents.value = OrderTrackerEvent("TRACK_CLICK_ORDER_CARD", s)
        }
    }
}
