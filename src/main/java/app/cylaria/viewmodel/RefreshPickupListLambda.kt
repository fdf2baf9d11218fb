/*
 * Marks each pickup point as selected when the current filter holds its code, reapplies the filter
 * state, then emits the loading flag and the rebuilt list.
 */
package app.cylaria.viewmodel

internal suspend fun CylaRiaListFilterViewModel.refreshPickupList() {
    val filterUiModel = chatListStateFlow.value.currentFilterUiModel
    val items = combinedPickupPoints.value.map {
        it.copy(selected = filterUiModel.selectedPickupPointCodes.contains(it.pickupPointCode))
    }
    applyFilterState(chatListStateFlow.value)
    loadingFlow.emit(CylaRiaListFilterViewModel.isFilterCleared(this))
    pickupPointList.emit(ArrayList(items))
}
