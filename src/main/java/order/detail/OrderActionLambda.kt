/*
 * Acts as one function object whose behaviour caseId chooses, handling the results of order
 * actions on an OrderDetailViewModel. Ids 0 and 3 emit a Boolean outcome into the view model's
 * flows, and ids 1, 2 and 4 report a Throwable. Id 5 and the default id start network requests
 * whose subscribers are new instances of this class or ForwardingCallback, so a request's success
 * and error come back through this same dispatch.
 */
package order.detail

import androidx.lifecycle.viewModelScope
import app.observer.UiCallbackLambda
import app.util4.withErrorDisplay
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCompleteOrderRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemPaymentDetailUiModel
import kotlinx.coroutines.launch

class OrderActionLambda(
    private val viewModel: OrderDetailViewModel,
    private val caseId: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when(caseId) {
            0 -> {
                val result = p1 as Boolean
                // emit is a suspend call and invoke is not, so the value is pushed from a
                // coroutine in viewModelScope.
                viewModel.viewModelScope.launch {
                    viewModel.completeOrderResult.emit(result)
                }
            }
            1, 2, 4 -> viewModel.launchError(p1 as Throwable)
            3 -> {
                val result = p1 as Boolean
                viewModel.viewModelScope.launch {
                    viewModel.cancelOrderResult.emit(result)
                }
            }
            5 -> {
                val settlementCode = p1 as String
                val value = viewModel.packageDetailRepository.packageDetail.value
                // Completes the order of the first product in the package
                val request = OrderExternalCompleteOrderRequest()
                request.type = value.info.productTypeCode
                // With an empty product list, both the order number and the item number become
                // empty strings instead of null.
                request.orderId = value.product.firstOrNull()?.orderNo.orEmpty()
                request.orderItemNo = value.product.firstOrNull()?.orderItemNo.orEmpty()
                request.packageId = value.info.packageId
                request.settlementCode = settlementCode
                viewModel.addDisposable(
                    viewModel.orderActionRepository.completeOrder(request)
                        .withErrorDisplay(viewModel, ErrorDisplayMode.DIALOG)
                        .subscribe(OrderActionLambda(viewModel, 0), OrderActionLambda(viewModel, 2))
                )
            }
            else -> {
                val paymentDetail = p1 as OrderExternalItemPaymentDetailUiModel
                val orderItemNo = paymentDetail.orderItemNo
                // Any id without its own branch expects a payment detail model. The response goes
                // through ForwardingCallback id 1 into a UiCallbackLambda built with id 11 and the
                // item number, and errors go to id 1.
                viewModel.addDisposable(
                    viewModel.paymentDetailRepository.getPaymentDetail(orderItemNo)
                        .withErrorDisplay(viewModel, ErrorDisplayMode.DIALOG)
                        .subscribe(
                            ForwardingCallback(UiCallbackLambda(11, viewModel, orderItemNo), 1),
                            OrderActionLambda(viewModel, 1)
                        )
                )
            }
        }
    }
}
