package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState

class ShowLoadingStateCoroutine(
    val viewModel: CylaRiaListViewModel,
    val customerId: String
)
{
    suspend fun run() {
        val fieldLoading = CylaRiaListUiState.Loading(customerId)
        viewModel._state.emit(fieldLoading)
    }
}
