/*
 * Handles retrofit Response items for a BaseView and passes the response headers as a multimap to
 * every hook on a response. onNext splits on isSuccessful, then on the body's isSuccess, into
 * onSuccess or onBusinessError. A non-2xx response goes to handleHttpStatus when its possibly
 * rewritten code is a retry status; otherwise its error body is parsed and passed to
 * handleFailure. Every hook is open with a default ending in showErrorMessage, handleHttpStatus or
 * a system error, so subclasses override only what they need. onError goes to handleError.
 */
package app.network.observer

import analytics.AppSession.appSessionRepository
import app.util4.appendDetail
import app.util4.hasStackTrace
import app.util.isAccessibilityCheckAPI
import app.util.isNotNullEmpty
import app.util.isStackTrace
import app.util4.isStackTraceText
import app.util.retryStatusCodes
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import reactive.BaseObserver
import retrofit2.Response
import java.net.HttpURLConnection

abstract class ViewErrorObserver<T>(private val baseView : BaseView) : BaseObserver<T>() {

    /**
     * By default a successful response triggers nothing; subclasses override this to use the body
     * and the headers.
     */
    open fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        // Do Nothing
    }

    open fun onBusinessError(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>,
                             httpStatusCode: Int, apiPath: String) {
        showErrorMessage(responseBody.errorCode, responseBody.errorMessage)
    }

    /**
     * The status arriving here is the raw code() and not the rewritten one from onNext, so this
     * retry check can decide differently from the one made there.
     */
    open fun handleFailure(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>,
                           httpStatusCode: Int, apiPath: String) {
        if (httpStatusCode in retryStatusCodes) {
            handleHttpStatus(httpStatusCode, apiPath)
        } else {
            showErrorMessage(responseBody.errorCode, responseBody.errorMessage)
        }
    }

    /**
     * ServerDownException is ignored; every other throwable shows the generic system error.
     */
    open fun handleError(throwable: Throwable) {
        if (throwable is ServerDownException) return
        baseView.showSystemError()
    }

    override fun onComplete() { /*NO OP*/ }

    override fun onNext(t: T & Any) {
        with(t as Response<*>) {
            if (isSuccessful) {
                val responseBody = body() as GdnRestCommonResponse?
                responseBody?.let {
                    if (it.isSuccess()) {
                        onSuccess(it, headers().toMultimap())
                    } else {
                        val httpStatusCode = code()
                        val apiPath = raw().request.url.encodedPath
                        onBusinessError(
                            it,
                            headers().toMultimap(),
                            httpStatusCode,
                            apiPath.orEmpty()
                        )
                    }
                }
            } else {
                // A 404, 502 or 520 with content-type exactly "text/html" counts as 503
                // maintenance, after the go-to-dashboard-on-maintenance flag is set to false. For
                // example, an HTML 502 page is routed as 503.
                val httpStatusCode =
                    if (code() in listOf(
                            HttpURLConnection.HTTP_NOT_FOUND,
                            HttpURLConnection.HTTP_BAD_GATEWAY,
                            520
                        ) && headers()["content-type"].orEmpty() == "text/html"
                    ) {
                        appSessionRepository.setGoToDashboardOnMaintenance(false)
                        HttpURLConnection.HTTP_UNAVAILABLE
                    } else {
                        code()
                    }
                if (httpStatusCode in retryStatusCodes) {
                    handleHttpStatus(httpStatusCode, raw().request.url.encodedPath)
                } else {
                    // The error body is read once into a string, since an OkHttp response body can
                    // be consumed only once.
                    val errorJson = errorBody()?.string()
                    // Invalid JSON becomes null through the catch, and an empty body also yields
                    // null from Gson; both take the fallback below.
                    val response = try {
                        errorJson.orEmpty().let {
                            Gson().fromJson<GdnRestCommonResponse>(it, object: TypeToken<GdnRestCommonResponse>() {}.type)
                        }
                    } catch (ignored: Throwable) {
                        null
                    }
                    val apiPath = raw().request.url.encodedPath
                    // The fallback body has empty requestId, errorCode and errorMessage, so
                    // handleFailure always receives a non-null body even when nothing could be
                    // parsed.
                    handleFailure(response ?: GdnRestCommonResponse().also {
                        it.requestId = ""
                        it.errorCode = ""
                        it.errorMessage = ""
                    }, headers().toMultimap(), code(), apiPath.orEmpty())
                }
            }
        }
    }

    override fun onError(e: Throwable) { handleError(e) }

    /**
     * Order matters. A message with a stack trace is shown with a close action, with the code
     * prepended when the code is stack-trace text. Otherwise a non-empty code that is not a stack
     * trace becomes the system error text, and everything else gets the generic system error.
     */
    private fun showErrorMessage(errorCode: String?, errorMessage: String?) {
        when {
            errorMessage.hasStackTrace() -> {
                when {
                    errorCode.isStackTraceText() -> baseView.showErrorWithCloseAction(
                        errorCode.appendDetail(errorMessage))
                    else -> baseView.showErrorWithCloseAction(errorMessage.toString())
                }
            }
            errorCode.isNotNullEmpty() && !errorCode.isStackTrace() ->
                baseView.showSystemError(errorCode.orEmpty())
            else -> baseView.showSystemError()
        }
    }

    /**
     * For accessibility-check API paths the status is shown as the system error text, for example
     * "503", instead of a dialog. For other paths, 403 calls onUnauthorized, 520, 502 and 503 open
     * the maintenance dialog, and any other code shows nothing.
     */
    private fun handleHttpStatus(httpStatusCode: Int, apiPath: String?) {
        when {
            apiPath.isAccessibilityCheckAPI() -> baseView.showSystemError(httpStatusCode.toString())
            else ->
                when (httpStatusCode) {
                    HttpURLConnection.HTTP_FORBIDDEN -> baseView.onUnauthorized(apiPath, httpStatusCode)
                    520,
                    HttpURLConnection.HTTP_BAD_GATEWAY,
                    HttpURLConnection.HTTP_UNAVAILABLE ->
                        baseView.showMaintenanceDialog(apiPath, httpStatusCode)
                    else -> { /** Do nothing **/ }
                }
        }
    }
}
