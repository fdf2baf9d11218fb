/*
 * Fetches statuses from returnUseCase and emits them to statusOptions, suspending for both.
 */
package directreturn.viewmodel

private suspend fun ReturnListViewModel.emitStatuses() {
    this.statusOptions.emit(
        returnUseCase.getStatuses()
    )
}
