/*
 * Turns each item or error of a reactive stream into a reaction on a BaseView. onNext casts the
 * item to GdnRestCommonResponse and splits it on isSuccess into onApiSuccess or onApiFailure.
 * onError logs the throwable, reads the status and the JSON error body of a retrofit
 * HttpException, and passes both to handleErrorResponse, which picks a maintenance dialog, an
 * unauthorized callback or a message. showErrorMessage is the shared last step that decides which
 * error view to show from the code and the message.
 */
package app.network.observer

import analytics.AppSession.appSessionRepository
import app.logging3.Logger2
import app.util4.appendDetail
import app.util4.hasStackTrace
import app.util.isNotNullEmpty
import app.util.isStackTrace
import app.util4.isStackTraceText
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import reactive.BaseObserver
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Subclasses must supply onApiSuccess and may override onApiFailure and handleErrorResponse; every
 * error reaction goes to the view passed in here.
 */
abstract class ApiResponseObserver<T>(
    private val view : BaseView
) : BaseObserver<T>() {

    private val logger = Logger2(
        "com.midarix.blibli.mta.base.root.core.retrofit.GdnApiResponseObserver")

    abstract fun onApiSuccess(responseBody: GdnRestCommonResponse)

    /**
     * Default for a response that arrived but reported failure: the server's own errorCode and
     * errorMessage go straight to showErrorMessage.
     */
    open fun onApiFailure(responseBody: GdnRestCommonResponse) {
        showErrorMessage(responseBody.errorCode, responseBody.errorMessage)
    }

    open fun handleErrorResponse(
        httpStatusCode: Int,
        errorCode: String?,
        errorMessage: String?,
        apiPath: String?
    ) {
        // The path check comes first, so a path containing both "/eligibility" and
        // "edu/v2/seller-feedback" shows the server message whatever its status, even 502 or 403;
        // a null path becomes empty and never matches.
        when {
            apiPath.orEmpty().run { contains("/eligibility") && contains("edu/v2/seller-feedback") } ->
                showErrorMessage(errorCode, errorMessage)
            else ->
        when (httpStatusCode) {
            // 520, 502 and 503 open the maintenance dialog; onError rewrites some HTML error pages
            // to 503, so they land here as well.
            520,
            HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE->
                view.showMaintenanceDialog(apiPath, httpStatusCode)
            HttpURLConnection.HTTP_FORBIDDEN ->
                view.onUnauthorized(apiPath, httpStatusCode)
            else -> showErrorMessage(errorCode, errorMessage)
        }
    }
}

    override fun onComplete() { /*NO OP*/ }

    /**
     * Precondition: every item must be a GdnRestCommonResponse, because any other type fails this
     * cast.
     */
    override fun onNext(t: T & Any) {
        val response = t as GdnRestCommonResponse
        when {
            response.isSuccess() -> onApiSuccess(response)
            else -> onApiFailure(response)
        }
    }

    override fun onError(e: Throwable) {
        logger.error(e.message.orEmpty(), e)
        // ServerDownException is dropped with no view call; any other non-HTTP throwable reaches
        // handleErrorResponse with status 599, an empty code, no message and no path.
        when(e) {
            is HttpException -> {
                val errorResponse = e.response()
                var response : GdnRestCommonResponse? = null
                // If reading or parsing the body throws, response stays null, and the code and
                // message passed on fall back to "" and null.
                try {
                    val baseResponse = errorResponse?.errorBody()?.string().orEmpty()
                    response = Gson().fromJson(baseResponse, GdnRestCommonResponse::class.java)
                } catch(ex: Throwable) {
                    /** Handled below ***/
                }
                val code = errorResponse?.code()
                val contentType = errorResponse?.headers()?.get("content-type")
                // A 404, 502 or 520 whose content-type is exactly "text/html" is treated as
                // maintenance. For example, an HTML 404 page becomes 503 after the
                // go-to-dashboard-on-maintenance flag is set to false. A header such as
                // "text/html; charset=utf-8" fails the equality check.
                val httpStatusCode = if (code in listOf(
                        HttpURLConnection.HTTP_NOT_FOUND,
                        HttpURLConnection.HTTP_BAD_GATEWAY,
                        520
                    ) && contentType == "text/html") {
                    appSessionRepository.setGoToDashboardOnMaintenance(false)
                    HttpURLConnection.HTTP_UNAVAILABLE
                } else code ?: 599
                val apiPath = errorResponse?.raw()?.request?.url?.encodedPath
                handleErrorResponse(httpStatusCode, response?.errorCode ?: "",
                    response?.errorMessage, apiPath)
            }
            is ServerDownException -> return
            else -> handleErrorResponse(
                httpStatusCode = 599,
                errorCode = "",
                errorMessage = null,
                apiPath = null
            )
        }
    }

    /**
     * Order matters. A message with a stack trace wins and is shown with a close action, with the
     * code prepended when it is stack-trace text. Otherwise a non-empty code that is not a stack
     * trace is shown as a system error, and anything else falls back to the generic system error.
     */
    private fun showErrorMessage(errorCode: String?, errorMessage: String?) {
        when {
            errorMessage.hasStackTrace() -> {
                when {
                    errorCode.isStackTraceText() -> view.showErrorWithCloseAction(
                        errorCode.appendDetail(errorMessage))
                    else -> view.showErrorWithCloseAction(errorMessage.toString())
                }
            }
            errorCode.isNotNullEmpty() && !errorCode.isStackTrace() ->
                view.showSystemError(errorCode.orEmpty())
            else -> view.showSystemError()
        }
    }

}
