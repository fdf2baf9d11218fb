/*
 * Waits 200 ms, clears the view model's addresses, then starts loadPickupPointAddresses(false,
 * "shimmerLoading") through AppUtils2.async in the view model's scope.
 */
package app.shimmer

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2
import kotlinx.coroutines.delay
import returns.viewmodel.SelectPickupPointViewModel

class ShimmerLoadingTask(
    val viewModel: SelectPickupPointViewModel
) {
    suspend fun run() {
        delay(200)
        viewModel.clearAddresses()
        AppUtils2.async(viewModel.viewModelScope) {
            viewModel.loadPickupPointAddresses(false, "shimmerLoading")
        }
    }
}
