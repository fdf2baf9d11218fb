package app.alteza.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.alteza.booking.AlteZaBookingViewModel
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the cancel info while the lifecycle is at least started.
 */
internal fun collectCancelInfoWhileStarted(
    detailViewModel: AlteZaDetailViewModel,
    viewModel: AlteZaBookingViewModel
): suspend CoroutineScope.() -> Unit = {
    detailViewModel.cancelInfoFlow
        .flowWithLifecycle(viewModel.lifecycle, Lifecycle.State.STARTED)
        .filterNotNull()
        .collectLatest(collectCancelInfo(viewModel))
}
