/*
 * Sends false on the event channel, then launches a coroutine that emits a default Address as the
 * pickup address.
 */
package returns.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.launch

suspend fun SetReturnAddressViewModel.submitPickupPoint() {
    eventChannel.send(false)
    val address = Address()
    viewModelScope.launch { emitPickupAddress(address) }
}
