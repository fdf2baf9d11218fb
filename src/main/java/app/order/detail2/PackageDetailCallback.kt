/*
 * Handles a successful package-detail response from the view model's fetchPackageDetail
 * subscription. It maps the cancelled and active order items through the order repository, joins
 * them into one list, and publishes that list in packageDetailState.
 */
package app.order.detail2

import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cncpackage.CNCDetailPackageResponse
import app.network.observer.ViewModelErrorObserver

class PackageDetailCallback(
    private val viewModel: AlteZaDetailViewModel,
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        // These casts throw ClassCastException if the response is not a single response holding a
        // CNCDetailPackageResponse.
        val singleResponse = response as GdnRestSingleResponse<*>
        val responseData = singleResponse.value as CNCDetailPackageResponse
        val orderRepository = viewModel.orderRepository
        val uiModel = AlteZaDetailCreatePackageUiModel()
        // A null item list is mapped as an empty list, so both mapping calls always run.
        val cancelledItems = orderRepository.mapOrderItems(
            responseData.cancelledOrderItems ?: emptyList(),
            isCanceledOrderItem = true,
        )
        // Cancelled items come first in the list, followed by active ones.
        uiModel.orderProductList = cancelledItems + orderRepository.mapOrderItems(
            responseData.activeOrderItems ?: emptyList(),
            isCanceledOrderItem = false,
        )
        // A new UI model is built for each response, so this replaces the previous package detail.
        viewModel.packageDetailState.value = uiModel
    }
}
