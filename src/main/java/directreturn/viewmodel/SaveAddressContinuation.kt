/*
 * Emits a non-null address into pickupPointState; a null address leaves the current value
 * unchanged.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.returns.model.Address

suspend fun SetReturnAddressViewModel.saveAddress(address: Address?) {
    if (address != null) {
        pickupPointState.emit(address)
    }
}
