/*
 * Applies a selected pickup point response to the view model's pickup point filter state, then
 * launches pending work. It returns early when the filter is off, or when the response selects no
 * points and not the no-location option. Otherwise the merged filter becomes both the original and
 * the current model, with the customer ids attached.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.lib.model.response.cylaria.SelectedPickupPointChatRoomResponse

@Suppress("UNUSED")
internal suspend fun pickupPointFilterSuspend(
  viewModel: CylaRiaListViewModel,
  response: SelectedPickupPointChatRoomResponse,
) {
  if (!viewModel.chatListConfig.isPPFilterActivated) {
    return
  }
  val selectedCount =
      response.selectedPickupPointCount ?: 0
  val noLocationSelected =
      response.noLocationSelected ?: false
  // A null count reads as 0 and a null flag as false, so count 0 with a null flag returns here and
  // launches no pending work.
  if (selectedCount <= 0 && !noLocationSelected) {
    return
  }
  val selectedCodes =
      response.selectedPickupPoints.orEmpty().toSet()
  val currentState =
      viewModel.pickupPointFilterState.value
  val currentFilter =
      currentState.originalFilterUiModel
  val mergedFilter =
      currentFilter.copy(
        selectedPickupPointCodes = selectedCodes,
        noLocationSelected = response.noLocationSelected ?: false,
      )
  viewModel._pickupPointFilterState.emit(
      currentState.copy(
        originalFilterUiModel = mergedFilter,
        currentFilterUiModel = mergedFilter,
        customerIdList = response.customerId.orEmpty(),
      )
  )
  viewModel.launchPendingWork()
}
