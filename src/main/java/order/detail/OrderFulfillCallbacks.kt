/*
 * Turns fulfil and ready-to-ship outcomes into view model events. A success sends a flag into
 * readyToShipChannel from a coroutine in the view model's scope, and a failure is passed to
 * launchError with its Throwable.
 */
package order.detail

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalFulfillOrderResponse
import kotlinx.coroutines.launch

internal class OrderFulfillCallbacks(private val owner: OrderFulfillViewModel, private val kind: Int) : Function1<Any?, Unit> {
    // kind selects the callback: 0 fulfil result, 2 ready-to-ship result, the others report errors
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The response is only cast, not read, so any fulfil success sends true.
                val response = p1 as OrderExternalFulfillOrderResponse
                owner.viewModelScope.launch {
                    owner.readyToShipChannel.send(true)
                }
            }
            1 -> {
                val e = p1 as Throwable
                owner.launchError(e)
            }
            2 -> {
                // A null result throws inside the coroutine when it is sent.
                val b = p1 as Boolean?
                owner.viewModelScope.launch {
                    owner.readyToShipChannel.send(b!!)
                }
            }
            else -> {
                val e = p1 as Throwable
                owner.launchError(e)
            }
        }
        return
    }
}
