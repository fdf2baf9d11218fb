/*
 * Flow collector that, for each upstream value, emits to the downstream store a flow observing the
 * customer's code when type is 0, or the customer's subscription id for any other type.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerLookupCollector(
    private val store: FlowCollector<Any?>,
    private val chatStore: CylaRiaRoomViewModel,
    private val customer: CustomerInfoUiModel,
    private val type: Int) : FlowCollector<Any?> {

    /**
     * The received value is ignored, so each upstream emission sends a fresh observer flow
     * downstream.
     */
    override suspend fun emit(value: Any?) {
        val controller = chatStore.firebaseRealTimeDatabaseController
        val id = customer.customerId
        // Emits the customer's flow downstream without collecting it
        val source = when (type) {
            0 -> controller.observeCode(id)

            else -> controller.observeSubscriptionId(id)
        }
        store.emit(source)
    }
}
