/*
 * Publishes an action as the search view model's current selected-items state.
 */
package directreturn.viewmodel

import app.ui.action2.UiAction

internal suspend fun ReturnSearchViewModelV2.emitSearchEvent(event: UiAction) {
    selectedItemsState.emit(event)
}
