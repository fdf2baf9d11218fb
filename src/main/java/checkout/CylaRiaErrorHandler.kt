/*
 * Turns a failed click-time update into an ApiError for the UI and logs the failure. For an
 * HttpException it parses the error body as a GdnRestCommonResponse and resolves a status code
 * from the response code, content type and presenter context. It then builds the ApiError and
 * assigns it to the presenter's scope value on the main dispatcher.
 */
package checkout

import app.model.status.ApiError
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class CylaRiaErrorHandler(private val billingPresenter: BillingPresenter) {
    internal suspend fun handle(throwable: Throwable) {
        if (throwable is HttpException) {
            val errorResponse = throwable.response()
            // A missing or malformed body yields null, so errorCode and message become empty
            // strings instead of the handler throwing.
            val gdnRestCommonResponse = try {
                Gson().fromJson(errorResponse?.errorBody()?.string()
                   .orEmpty(), GdnRestCommonResponse::class.java)
            } catch (e: Throwable) {
                null
            }
            val statusCode = ApiResponses.resolveStatusCode(
                errorResponse?.code(),
                errorResponse?.headers()?.get("content-type"),
                billingPresenter.statusContext,
            )
            val apiError = ApiError(
                errorCode = gdnRestCommonResponse?.errorCode.orEmpty(),
                message = gdnRestCommonResponse?.errorMessage.orEmpty(),
                apiPath = errorResponse?.raw()?.request?.url?.encodedPath.orEmpty(),
                httpStatusCode = statusCode,
            )
            withContext(Dispatchers.Main) {
                billingPresenter.scope.value = apiError
            }
        }
        // Every throwable is logged, whether or not it is an HttpException; non-HTTP failures are
        // only logged.
        billingPresenter.logger.logError("Failed to update seller click Seller Care", throwable)
    }
}
