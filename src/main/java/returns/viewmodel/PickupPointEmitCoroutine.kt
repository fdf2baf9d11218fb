/*
 * Sends a non-null address to the pickup address state; null sends nothing.
 */
package returns.viewmodel

import com.midarix.blibli.mta.returns.model.Address

suspend fun SetReturnAddressViewModel.emitPickupAddress(address: Address?) {
    if (address != null) {
        pickupAddressState.emit(address)
    }
}
