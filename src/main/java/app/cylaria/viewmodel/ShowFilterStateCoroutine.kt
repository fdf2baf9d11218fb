/*
 * Emits a state into filterStateLazy's flow. Reading value creates that flow on first use.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState

internal class ShowFilterStateCoroutine(
    private val viewModel: CylaRiaListFilterViewModel,
    private val state: FilterPickupPointUiState
) {
    suspend operator fun invoke() {
        viewModel.filterStateLazy.value.emit(state)
    }
}
