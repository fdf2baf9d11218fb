/*
 * Handles the package weight response for the shipping screen. Every failure path calls super and
 * then tells the view model to refresh shipping types with false. A successful weight is stored
 * before the package dimensions are recomputed. The coordinates, radius and bearing are captured
 * at construction and only read on success.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.model.status.Loading
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import kotlinx.coroutines.launch
import retrofit2.Response

class SingleResponseCallback(
    private val viewModel: AddEditProductShippingViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Double,
    private val bearing: Double
) : ViewModelErrorObserver<Response<*>>(viewModel) {
    override fun handleError(error: Throwable, logName: String?, responseCode: Int?) {
        super.handleError(error, logName, responseCode)
        viewModel.refreshShippingTypes(false)
    }

    override fun onApiError(
        responseCode: Int?,
        errorMessage: String?,
        errorCode: String?,
        logName: String?
    ) {
        super.onApiError(responseCode, errorMessage, errorCode, logName)
        viewModel.refreshShippingTypes(false)
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        val weightResponse = response as GdnRestSingleResponse<Double>
        val dispatcherProvider = viewModel.dispatcherProvider
        // Posted before the success check, so the loading state is cleared even when the response
        // is rejected below.
        viewModel.viewModelScope.launch(dispatcherProvider.tertiaryValue) {
            viewModel.messages.postValue(Loading(false))
        }
        val packageWeight = weightResponse.value
        // A missing weight counts as failure. The exception leaves onSuccess to its caller, and
        // the weight is not stored.
        if (!weightResponse.isSuccess || packageWeight == null) {
            throw ApiErrorException(weightResponse.errorMessage, weightResponse.errorCode)
        }
        viewModel.packageWeight.value = packageWeight
        // The dimensions are rebuilt from the four values and the shipping rules applied again.
        viewModel.viewModelScope.launch(dispatcherProvider.tertiaryValue) {
            viewModel.messages.postValue(Loading(false))
            // The arguments go as latitude, radius, longitude, bearing, an order that differs from
            // the constructor's.
            viewModel.updatePackageDimensions(latitude, radius, longitude, bearing)
        }
    }
}
