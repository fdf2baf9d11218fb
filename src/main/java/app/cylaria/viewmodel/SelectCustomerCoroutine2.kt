package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import app.product.ui.PredicateCollector
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import kotlinx.coroutines.launch

internal class SelectCustomerCoroutine2(
    private val viewModel: CylaRiaRoomViewModel,
    private val customer: CustomerInfoUiModel
) {
    suspend operator fun invoke() {
        // The customer is saved first, so code that reads customerInfoFlow later sees this
        // customer.
        viewModel.saveCustomerInfo(customer)
        val customerId = customer.customerId
        // Runs in its own coroutine because collect below suspends until the chat flow ends and
        // would otherwise block this call.
        viewModel.viewModelScope.launch { viewModel.collectCustomerStatus(customerId) }
        val chatFlow = viewModel.firebaseRealTimeDatabaseController.validateCustomerChat(customer.customerId)
        // Each session value passes through the nested collectors from the outermost inward: the
        // session is read (kind 2) and saved as the customer (kind 0), the room's message list is
        // collected and applied (observeCode, kind 1), then its chat updates reach
        // ListEventCollector (observeSubscriptionId).
        chatFlow.collect(
            StoreSessionCollector(
                StoreSessionCollector(
                    CustomerLookupCollector(
                        PredicateCollector(
                            StoreSessionCollector(
                                CustomerLookupCollector(
                                    PredicateCollector(ListEventCollector(viewModel, 0), 26),
                                    viewModel,
                                    customer,
                                    1
                                ),
                                viewModel,
                                1
                            ),
                            26
                        ),
                        viewModel,
                        customer,
                        0
                    ),
                    viewModel,
                    0
                ),
                viewModel,
                2
            )
        )
    }
}
