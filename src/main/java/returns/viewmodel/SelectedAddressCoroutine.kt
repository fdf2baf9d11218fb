/*
 * Emits the given address into the view model's selected-address state.
 */
package returns.viewmodel

import com.midarix.blibli.mta.returns.model.Address

suspend fun SetReturnAddressViewModel.emitSelectedAddress(address: Address) {
    selectedAddressState.emit(address)
}
