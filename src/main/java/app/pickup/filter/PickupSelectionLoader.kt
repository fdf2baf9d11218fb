/*
 * Applies a stored filter UI state to the list filter view model only when load is called from a
 * coroutine.
 */
package app.pickup.filter

import cylaria.filter.CylaRiaListFilterUiState as CylaRiaFilterUiState
import app.cylaria.viewmodel.CylaRiaListFilterViewModel

class PickupSelectionLoader(
    private val viewModel: CylaRiaListFilterViewModel,
    private val request: CylaRiaFilterUiState
) {
    suspend fun load() {
        viewModel.applyFilterState(request)
    }
}
