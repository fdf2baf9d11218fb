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
        viewModel.viewModelScope.launch { CustomerChatCoroutine(viewModel, customerId).invoke() }
        val chatFlow = viewModel.firebaseRealTimeDatabaseController.validateCustomerChat(customer.customerId)
        // Each chat event passes through the nested collectors from the outermost inward; the
        // order of mapping, customer filtering and predicate steps decides what reaches
        // ChatRoomFlowCollector.
        chatFlow.collect(
            ChatRoomMappingCollector(
                ChatRoomMappingCollector(
                    CustomerFilterCollector(
                        PredicateCollector(
                            ChatRoomMappingCollector(
                                CustomerFilterCollector(
                                    PredicateCollector(ChatRoomFlowCollector(viewModel, 0), 26),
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
