/*
 * Emits false to selectedStoreState, a flow that also receives true and null.
 */
package directreturn.viewmodel

private suspend fun ReturnListViewModel.emitFalse() {
    selectedStoreState.emit(false)
}
