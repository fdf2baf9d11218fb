/*
 * Sets SetReturnAddressViewModel's visibilityState to Visibility.HIDE by emitting into that state
 * flow.
 */
package directreturn.viewmodel

import app.banner.model.Visibility

internal suspend fun SetReturnAddressViewModel.hideState() {
    visibilityState.emit(Visibility.HIDE)
}
