/*
 * Emits null to selectedStoreState, clearing the true or false set elsewhere.
 */
package directreturn.viewmodel

private suspend fun ReturnListViewModel.resetSelectedStore() {
    selectedStoreState.emit(null)
}
