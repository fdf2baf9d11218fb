/*
 * Builds an ApiError from the failure's error code and message, turns it into a state kind, and
 * sends that on the save events channel; a null error passes a null ApiError.
 */
package app.product.creation

import analytics.resolveStateKind
import app.model.status.ApiError
import app.product.ui.ProductDefaultsSupplier

class ErrorResponseHandler(
    private val error: Throwable?,
    private val viewModel: AddEditProductViewModel
) {
    suspend fun invoke() {
        val errorResponse = error?.let { viewModel.toRestResponse(it) }
        val apiError = errorResponse?.let { ApiError(it.errorCode, it.errorMessage) }
        val stateKind = resolveStateKind(apiError, ProductDefaultsSupplier(21))
        viewModel.saveEvents.send(stateKind)
    }
}
