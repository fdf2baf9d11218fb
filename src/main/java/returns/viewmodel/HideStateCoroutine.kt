/*
 * Pushes the HIDE visibility into the return-address view model's step state.
 */
package returns.viewmodel

import app.banner.model.Visibility

suspend fun SetReturnAddressViewModel.hideState() {
    stepState.emit(Visibility.HIDE)
}
