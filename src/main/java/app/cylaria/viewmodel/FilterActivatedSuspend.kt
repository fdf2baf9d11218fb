/*
 * Publishes a pickup filter state whose visibility comes from the chat list config, then starts an
 * initial chat list load.
 */
package app.cylaria.viewmodel

import cylaria.filter.CylaRiaFilterUiState

@Suppress("UNUSED")
internal suspend fun filterActivatedSuspend(
  viewModel: CylaRiaListViewModel
) {
  viewModel._pickupFilterState.emit(
      CylaRiaFilterUiState(
        showPickupPointFilter = viewModel.chatListConfig.isPPFilterActivated()
      )
  )
  viewModel.loadChatList(isInitialLoad = true)
}
