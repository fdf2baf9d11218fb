/*
 * Turns an order detail response into the web view model's parameter state. On success it reads
 * the package id, status and instant pick-up flag and publishes them in paramState, keeping the
 * order and item numbers that are already there.
 */
package order.detail

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderDetailResponse
import com.midarix.blibli.mta.order.model.OrderDetailParamUiModel
import app.network.observer.ViewModelErrorObserver

internal class OrderDetailResponseObserver(private val viewModel: OrderDetailWebViewViewModel) : ViewModelErrorObserver<Any?>(viewModel) {
    override fun onSuccess(response: GdnRestCommonResponse) {
        // The cast assumes a single-value response. A null value leads to empty strings and false
        // below.
        val value = (response as GdnRestSingleResponse<*>).value as OrderDetailResponse?
        val packageId = value?.packageId ?: ""
        val orderStatus = value?.orderStatus ?: ""
        val instantPickup = value?.isInstantPickup == true
        // If no model has been published yet, a default model supplies the first two fields.
        val model = viewModel.paramState.value ?: OrderDetailParamUiModel()
        // The first two fields are carried over from the current model
        viewModel.paramState.value = model.copy(model.component1(), model.component2(), packageId, orderStatus, instantPickup)
    }
}
