/*
 * Applies the filter state with a snapshot of the selected pickup codes, and the has-more flag
 * copied in as noLocationSelected.
 */
package app.cylaria.viewmodel

internal suspend fun CylaRiaListFilterViewModel.applyPickupFilter() {
    applyFilterState(
        chatListStateFlow.value.copy(
            currentFilterUiModel = chatListStateFlow.value.currentFilterUiModel.copy(
                selectedPickupPointCodes = selectedPickupPointCodes.toSet(),
                noLocationSelected = hasMoreFlow.value
            )
        )
    )
}
