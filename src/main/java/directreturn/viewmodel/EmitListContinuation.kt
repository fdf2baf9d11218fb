/*
 * Fetches reasons from returnUseCase and emits them to reasonOptions, suspending for both.
 */
package directreturn.viewmodel

private suspend fun ReturnListViewModel.emitReasons() {
    this.reasonOptions.emit(
        returnUseCase.getReasons()
    )
}
