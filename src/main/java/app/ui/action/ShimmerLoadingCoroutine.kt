package app.ui.action

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2
import directreturn.viewmodel.PartnerLoadCoroutine
import directreturn.viewmodel.SelectPickupPointViewModel
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, resets the view model and starts the "shimmerLoading" job in
 * the view model's scope.
 */
suspend fun shimmerLoading(viewModel: SelectPickupPointViewModel) {
    // The 200 ms pause runs first, so a cancelled caller never resets the view model.
    delay(200L)
    // The reset happens before the new job is launched, so the job starts from cleared state.
    viewModel.reset()
    // The launched job belongs to viewModelScope and outlives this suspend call.
    AppUtils2.async(viewModel.viewModelScope, null, null, null, PartnerLoadCoroutine(viewModel, "shimmerLoading", null), 15)
}
