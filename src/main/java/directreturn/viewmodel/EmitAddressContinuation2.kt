/*
 * Emits the given address into addressState, so collectors of SetReturnAddressViewModel's
 * addressFlow receive it.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.returns.model.Address

internal suspend fun SetReturnAddressViewModel.emitAddress(address: Address) {
    addressState.emit(address)
}
