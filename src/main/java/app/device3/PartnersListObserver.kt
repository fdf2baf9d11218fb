/*
 * Applies the result of a paged device-list request to the view model's UI state. On error,
 * isLoading, isRefreshing and isLoadingMore are all cleared and the message is stored. On success,
 * each device is mapped with the selected language. The list is then replaced or appended
 * depending on mode, and totalRecords is taken from the response metadata.
 */
package app.device3

import androidx.lifecycle.viewModelScope
import app.order.ui3.mapToDeviceUiModel
import app.network.observer.ViewModelErrorObserver
import app.util4.intOrZero
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.mfa.DeviceResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PartnersListObserver(
    private val viewModel: DeviceViewModel,
    private val mode: ErrorDisplayMode
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun handleError(error: Throwable, traceId: String?, code: Int?) {
        super.handleError(error, traceId, code)
        viewModel.uiState.update {
            it.copy(
                error = error.message,
                isLoading = false,
                isRefreshing = false,
                isLoadingMore = false
            )
        }
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        val list = response as PartnersRestListResponse<DeviceResponse>

        viewModel.viewModelScope.launch {
            // A missing content list becomes empty, so the loading flags are still cleared, and a
            // refresh with no content empties the list.
            val items = list.content.orEmpty()

            val lang = viewModel.sessionRepository2.getSelectedLanguage()
            val uiItems = items.map { device -> mapToDeviceUiModel(device, lang) }

            // A refresh replaces the list; any other load puts the new items after the current ones.
            viewModel.uiState.update { state ->
                state.copy(
                    devices = if (mode == ErrorDisplayMode.REFRESH) uiItems else state.devices + uiItems,
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    totalRecords = list.metaData?.totalItems.intOrZero().toLong()
                )
            }

            // The page counter moves only after the list has been appended, so with page 2 a
            // load-more shows its items and then sets page to 3. A refresh leaves page as it is
            // here.
            if (mode != ErrorDisplayMode.REFRESH) viewModel.page++
        }
    }
}
