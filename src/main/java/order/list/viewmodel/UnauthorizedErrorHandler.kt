package order.list.viewmodel

import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException

/**
 * Searches an unauthorized failure's response body for three error codes in turn and emits the
 * first match to onUnauthorizedError; otherwise handleUnauthorized receives the exception.
 */
suspend fun UnauthorizedException.handleUnauthorizedError(viewModel: InstantPickupListViewModel) {
    when {
        responseBodyString.contains("ERR-MA403012") -> viewModel.onUnauthorizedError.emit("ERR-MA403012")
        responseBodyString.contains("ERR-MA403013") -> viewModel.onUnauthorizedError.emit("ERR-MA403013")
        responseBodyString.contains("ERR-MA403015") -> viewModel.onUnauthorizedError.emit("ERR-MA403015")
        else -> viewModel.handleUnauthorized(this)
    }
}
