/*
 * Replaces the payment details on the current package detail model, using an empty list for null,
 * and re-emits that same model object through the repository state.
 */
package order.detail

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemPaymentDetailUiModel

suspend fun OrderPackageBaseViewModel.paymentDetailsCoroutine(paymentDetails: kotlin.collections.ArrayList<OrderExternalItemPaymentDetailUiModel>?) {
    val state = orderDetailRepository.packageDetail
    val pkgDetailUiModel = state.value
    pkgDetailUiModel.paymentDetails = paymentDetails.orEmpty()
    state.emit(pkgDetailUiModel)
}
