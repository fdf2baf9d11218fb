package app.cylaria.viewmodel

import app.model.status.ApiError
import app.util.post
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.cylaria.QuickSellerAnalyticsResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * Sends the mapped analytics to the performance state on success; an unsuccessful or empty
 * response is turned into ApiErrorException, which is posted to the view model's messages.
 */
suspend fun CylaRiaPerformanceViewModel.AnalyticsResponseCollector(response: GdnRestSingleResponse<*>) {
    try {
        val singleResponse = response.value
        if (response.isSuccess && singleResponse != null) {
            val model = singleResponse as QuickSellerAnalyticsResponse
            (performanceState.value as Channel<Any?>).send(CylaRiaPerformanceViewModel.toUiModel(this, model))
        } else {
            val errorMessage = response.errorMessage
            val errorCode = response.errorCode
            throw ApiErrorException(errorMessage, errorCode)
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // failures go to the screen's message stream, as the response observer's API errors do
        messages.post(ApiError(errorCode = (exception as? ApiErrorException)?.code, message = exception.message))
    }
}
