/*
 * Publishes a view event as the search view model's current search status.
 */
package directreturn.viewmodel

import app.state.ViewEvent

internal suspend fun ReturnSearchViewModelV2.emitSearchState(state: ViewEvent) {
    searchStatusState.emit(state)
}
