/*
 * Handles the package detail response for the order detail screen. It ends and starts page-load
 * measurement phases, maps the response to a UI model, requests order history for the first
 * product and then publishes the model. The success and error paths share the isFirstLaunch flag:
 * each sends openScreen only while the flag is set and then clears it, so whichever outcome comes
 * first does not repeat the event.
 */
package order.detail

import androidx.lifecycle.viewModelScope
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.network.observer.ViewModelErrorObserver
import app.order.mapping.toUiModel
import app.util4.withRetry
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageDetailResponse
import kotlinx.coroutines.launch

class PackageDetailObserver(private val viewModel: OrderDetailViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        // The cast throws if the response is not a single-value response, so this observer can
        // only be attached to such requests.
        response as GdnRestSingleResponse<*>
        // The API phase ends as soon as the response arrives, and the INT and ALL phases start
        // before mapping. INT ends only after the model is emitted.
        viewModel.measurementEvents.value = PageLoadMeasurementEnd(
            AnalyticsPlatform.API)
        viewModel.measurementEvents.value = PageLoadMeasurementStart(
            AnalyticsPlatform.INT)
        viewModel.measurementEvents.value = PageLoadMeasurementStart(
            AnalyticsPlatform.ALL)
        val packageDetail = response.value as OrderExternalPackageDetailResponse
        val packageDetailUIModel = packageDetail.toUiModel(providerCache = viewModel.configProvider,
            configPrefs = viewModel.configPrefs,
            orderConfigPref = viewModel.orderConfigPref)
        // If there are no products, the history is requested with an empty item number.
        val orderItemNo = packageDetailUIModel.product?.firstOrNull()?.orderItemNo.orEmpty()
        viewModel.addDisposable(viewModel.bookingRepository.getOrderHistory(orderItemNo).withRetry(viewModel).subscribeWith(ExternalHistoryCallback(viewModel)))
        viewModel.viewModelScope.launch {
            viewModel.orderDetailRepository.packageDetail.emit(packageDetailUIModel)
            // These end events follow the emit, so the measured INT and PLT times include
            // publishing the model.
            viewModel.measurementEvents.value = PageLoadMeasurementEnd(AnalyticsPlatform.INT)
            viewModel.measurementEvents.value = PageLoadMeasurementEnd(AnalyticsPlatform.PLT)
            if (viewModel.isFirstLaunch) {
                viewModel.trackEvent("openScreen", null, null, null)
                viewModel.isFirstLaunch = false
            }
        }

    }

    override fun handleError(error: Throwable, errorCode: String?, responseCode: Int?) {
        // The default error handling runs first. The openScreen event is then sent if it was not
        // already tracked, so a failed first load is still recorded.
        super.handleError(error, errorCode, responseCode)
        if(viewModel.isFirstLaunch) {
            viewModel.trackEvent("openScreen", null, null, null)
            viewModel.isFirstLaunch = false
        }
    }

    override fun onApiError(statusCode: Int?, errorMessage: String?, errorCode: String?, errorServiceName: String?) {
        // One API error code turns the loading state on instead of running the default error
        // handling. Every other code is passed to the parent.
        when(errorCode) {
            "ERR-30001" -> {
                viewModel.isLoading.value = true
            }
            else -> {
                super.onApiError(statusCode, errorMessage, errorCode, errorServiceName)
            }
        }
    }
}
