/*
 * Emits the fixed FirstStrategy value to sortOptionState; no input is taken.
 */
package directreturn.viewmodel

import app.returns.seller.FirstStrategy

private suspend fun ReturnListViewModel.emitEmpty() {
    sortOptionState.emit(FirstStrategy)
}
