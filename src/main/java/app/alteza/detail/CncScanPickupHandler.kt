package app.alteza.detail

import app.alteza.booking.AlteZaBookingViewModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the order detail and tracks the pickup code scan when the screen was opened from a QR scan.
 */
internal fun handleCncScanPickup(
    viewModel: AlteZaBookingViewModel,
    navObject: AlteZaDetailNavigationUiModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.fetchOrderDetail(navObject)
    if (navObject.entryMethod == "Scan QR") {
        // The pickup code scan is tracked only when entryMethod is exactly "Scan QR". This runs
        // after fetchOrderDetail has been called, in the same coroutine.
        viewModel.analytics.track(viewModel.analyticsScreen, "Cnc Order Detail", "CNC_SCAN_PICKUP_CODE")
    }
}
