/*
 * Sends a create-package failure to packageNoFlow as an ApiError with the REST response's error
 * code and message, falling back through orDefault to ApiError(null, null) when error is null.
 */
package order.detail

import app.util4.orDefault
import app.model.status.ApiError
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

suspend fun createPackageError(error: Throwable?, viewModel: CreatePackageViewModel) {
    val restResponse = error?.let { BaseViewModel.toRestResponse(it) }
    viewModel.packageNoFlow.send(
        orDefault(restResponse?.run { ApiError(restResponse.errorCode, restResponse.errorMessage) }) {
            ApiError(null, null)
        }
    )
}
