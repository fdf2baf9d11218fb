package order.detail

import app.util4.orDefault
import app.model.status.ApiError

/**
 * Turns a failed request into an ApiError on productFlow; a null error yields ApiError(null,
 * null).
 */
suspend fun emitError(
    error: Throwable?,
    viewModel: OrderUpdateQuantityViewModel
) {
    // Null error skips toRestResponse, and the fallback below is used.
    val restResponse = error?.let { viewModel.toRestResponse(it) }
    viewModel.productFlow.send(
        orDefault(restResponse?.run { ApiError(restResponse.errorCode, restResponse.errorMessage) }) {
            ApiError(null, null)
        }
    )
}
