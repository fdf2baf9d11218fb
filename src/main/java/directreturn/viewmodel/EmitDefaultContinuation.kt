/*
 * Sets addressState to EmptyState by emitting it; no input is taken.
 */
package directreturn.viewmodel

import app.state.EmptyState

private suspend fun ReturnListViewModel.emitDefault() {
    addressState.emit(EmptyState)
}
