/*
 * Receives a variant pickup-point response for a StoreAndFulfillmentViewModel. On an API error it
 * sets the view model's loading flag to false. On success it unwraps the single response's value
 * and passes it to variantErrorCheck. Both paths launch in the view model's scope.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointResponse
import app.network.observer.ViewModelErrorObserver
import kotlinx.coroutines.launch
import retrofit2.Response

class VariantPickupPointCallback(private val viewModel: StoreAndFulfillmentViewModel) :
    ViewModelErrorObserver<Response<*>>(viewModel) {

    override fun onApiError(code: Int?, message: String?, errorCode: String?, errorType: String?) {
        viewModel.viewModelScope.launch {
            viewModel.loadingLiveData.value = false
        }
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        // The two casts throw if the response is not a GdnRestSingleResponse, or if its value is
        // null or of another type.
        val value: Any? = (response as GdnRestSingleResponse<*>).value
        val variantResponse = value as ProductEditVariantPickupPointResponse
        viewModel.viewModelScope.launch {
            viewModel.variantErrorCheck(variantResponse)
        }
    }
}
