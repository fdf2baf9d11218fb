/*
 * On a successful virtual-number response, this copies virtualPhoneNumber into the order detail
 * that the view model's orderDetailState currently holds.
 */
package app.order.detail2

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.order.CNCDetailVirtualNumberResponse
import app.network.observer.ViewModelErrorObserver

class VirtualNumberCallback(
    private val viewModel: AlteZaDetailViewModel,
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        val singleResponse = response as GdnRestSingleResponse<*>
        // If no detail is loaded yet, the ?.copy yields null, so the state stays null and the
        // number is dropped. loadOrderDetail sets the state to null when it starts.
        viewModel.orderDetailState.value = viewModel.orderDetailState.value?.copy(
            phoneNumber = (singleResponse.value as CNCDetailVirtualNumberResponse).virtualPhoneNumber,
        )
    }
}
