package returns.viewmodel

import visibility.Visibility

/**
 * Suspends until the hidden step state is emitted.
 */
suspend fun SetReturnAddressViewModel.hideState() {
    stepState.emit(Visibility.HIDE)
}
