/*
 * Wraps the address in AddressShown and emits it to addressState.
 */
package directreturn.viewmodel

import app.state.AddressShown
import com.midarix.blibli.mta.returns.model.Address

private suspend fun ReturnListViewModel.emitAddress(address: Address) {
    addressState.emit(AddressShown(address))
}
