package app.pickup.filter

import analytics.Tracker
import app.cylaria.viewmodel.CylaRiaListViewModel
import kotlinx.coroutines.delay

/**
 * Tracks the number of chats in the list after a one second delay.
 */
suspend fun delayedSearchLogger(
    viewModel: CylaRiaListViewModel,
    searchLogger: Tracker?,
) {
    // The wait lets the list settle after a search before it is counted.
    delay(1000)
    // Nothing is tracked when searchLogger is null.
    searchLogger?.track("search£${viewModel.chatList.value.size}")
}
