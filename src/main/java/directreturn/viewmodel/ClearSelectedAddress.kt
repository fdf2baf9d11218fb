/*
 * Clears the address choice on SetReturnAddressViewModel: it sends false on the event channel,
 * then launches onAddressUpdated with a new empty Address.
 */
package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.launch

class ClearSelectedAddress(private val viewModel: SetReturnAddressViewModel) {
    suspend fun clear() {
        viewModel.eventChannel.send(false)
        val address = Address()
        viewModel.viewModelScope.launch {
            viewModel.onAddressUpdated(address)
        }
    }
}
