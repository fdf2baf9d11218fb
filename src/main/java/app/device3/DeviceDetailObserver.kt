/*
 * Turns the result of a single-device request into the view model's UI state. An error stops
 * loading and stores the error message. A success maps the device into currentDevice using the
 * session's selected language.
 */
package app.device3

import androidx.lifecycle.viewModelScope
import app.order.ui3.mapToDeviceUiModel
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.mfa.DeviceResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceDetailObserver(
    private val viewModel: DeviceViewModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun handleError(error: Throwable, traceId: String?, code: Int?) {
        super.handleError(error, traceId, code)
        viewModel.uiState.update { it.copy(error = error.message, isLoading = false) }
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        val single = response as GdnRestSingleResponse<DeviceResponse>
        // The language lookup and mapping run in a coroutine on viewModelScope, so the state
        // change may land after onSuccess has returned.
        viewModel.viewModelScope.launch {
            if (single.value != null) {
                val lang = viewModel.sessionRepository2.getSelectedLanguage()
                val uiModel = mapToDeviceUiModel(single.value!!, lang)
                viewModel.uiState.update { it.copy(currentDevice = uiModel, isLoading = false) }
            } else {
                viewModel.uiState.update {
                    it.copy(currentDevice = DeviceUiModel(dataExist = false), isLoading = false)
                }
            }
        }
    }
}
