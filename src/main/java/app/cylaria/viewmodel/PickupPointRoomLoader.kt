/*
 * Stores the chosen filter as both the original and the current filter model, starts pending work,
 * loads the chat list, then marks the list as loaded.
 */
package app.cylaria.viewmodel

import app.util4.AppUtils2
import cylaria.filter.CylaRiaListFilterUiModel

internal class PickupPointRoomLoader(private val viewModel: CylaRiaListViewModel, private val uiState: CylaRiaListFilterUiModel) {

    // Apply the selected filter and reload the chat list
    suspend operator fun invoke() {
        viewModel.pickupFilterState.emit(
            viewModel.pickupFilterStateFlow.value.copy(
                originalFilterUiModel = uiState,
                currentFilterUiModel = uiState
            )
        )
        // Pending work starts after the filter emit and before the load. Filter mode needs pickup
        // point codes and a non-blank noLocationSelected, so codes ["A"] with a blank label load
        // in non-filter mode.
        viewModel.launchPendingWork()

        // Load chat data
        viewModel.loadChatList(isFilterMode = uiState.selectedPickupPointCodes.isNotEmpty()
                && !AppUtils2.isBlankString(uiState.noLocationSelected))

        viewModel.hasLoaded = true
    }

}
