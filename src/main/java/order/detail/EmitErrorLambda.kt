/*
 * Sends an item-cancellation failure to productFlow as an ApiError built from the REST response's
 * code and message, or orDefault's ApiError(null, null) when error is null.
 */
package order.detail

import app.util4.orDefault
import app.model.status.ApiError
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

suspend fun emitError(
    error: Throwable?,
    viewModel: OrderUpdateQuantityViewModel
) {
    val restResponse = error?.let { BaseViewModel.toRestResponse(it) }
    viewModel.productFlow.send(
        orDefault(restResponse?.run { ApiError(restResponse.errorCode, restResponse.errorMessage) }) {
            ApiError(null, null)
        }
    )
}
