package app.compose5

import r0.l1

/**
 * Only calls e() on the navigator, with no other state change.
 */
private suspend fun PickupPointRefresher(pickupPointBottomSheetNavigator: l1) {
    pickupPointBottomSheetNavigator.e()
}
