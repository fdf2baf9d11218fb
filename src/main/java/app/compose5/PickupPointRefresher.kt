/*
 * Opens the pickup point sheet, suspending until show completes.
 */
package app.compose5

import androidx.compose.material.ModalBottomSheetState
private suspend fun PickupPointRefresher(pickupPointBottomSheetNavigator: ModalBottomSheetState) {
    pickupPointBottomSheetNavigator.show()
}
