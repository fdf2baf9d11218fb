package order.detail

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalCancellationReasonResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancellationReasonUiModel

/**
 * The cancellation reasons' answer (app.order.detail3.loadPackageDetailCoroutine): each reason in the app language,
 * none chosen yet, published on the view model's eventLiveData for the cancel screen; errors as the base observer's.
 */
class OrderCancellationReasonCallback(private val viewModel: OrderUpdateQuantityViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val reasons = (response as PartnersRestListResponse<OrderExternalCancellationReasonResponse>).content.orEmpty()
        val english = viewModel.languageRepository.isEnglish()
        viewModel.eventLiveData.value = reasons.map {
            OrderExternalCancellationReasonUiModel(it.reasonCode.orEmpty(), false, (if (english) it.reasonEN else it.reasonID).orEmpty())
        }
    }
}
