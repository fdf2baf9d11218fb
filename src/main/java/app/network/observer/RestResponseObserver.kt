/*
 * Reads retrofit Response items and routes them to four abstract hooks without touching any view.
 * A 2xx response with a successful body goes to onSuccess. A 2xx response with a failure body or
 * no body, and a non-2xx response with a parsable error body, go to onApiError. Non-2xx codes in
 * retryStatusCodes go to onHttpError, while stream errors and failures to read the error body go
 * to handleError.
 */
package app.network.observer

import analytics.AppSession.appSessionRepository
import app.util.retryStatusCodes
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import reactive.BaseObserver
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Precondition: T must be a retrofit Response whose body, when present, is a
 * GdnRestCommonResponse, since onNext casts both.
 */
abstract class RestResponseObserver<T> : BaseObserver<T>() {

    abstract fun onSuccess(responseBody: GdnRestCommonResponse)

    abstract fun onApiError(
        httpStatusCode: Int?,
        errorMessage: String?,
        errorCode: String?,
        apiPath: String?
    )

    abstract fun handleError(throwable: Throwable, apiPath: String?, httpStatusCode: Int?)

    abstract fun onHttpError(httpStatusCode: Int, apiPath: String?)

    override fun onComplete() { /*NO OP*/ }

    override fun onError(e: Throwable) {
        // Stream-level errors have no response, so the path and the status are both passed as
        // null.
        handleError(e, null, null)
    }

    override fun onNext(t: T & Any) {
        with(t as Response<*>) {
            // The path is read once, before branching, so every hook below receives the same
            // encodedPath.
            val apiPath = raw().request.url.encodedPath
            when {
                isSuccessful -> {
                    val response = body() as GdnRestCommonResponse?
                    if (response != null) {
                        when {
                            response.isSuccess() -> onSuccess(response)
                            else -> onApiError(
                                code(),
                                response.errorMessage.orEmpty(),
                                response.errorCode.orEmpty(),
                                apiPath
                            )
                        }
                    } else {
                        // A 2xx response with a null body still counts as an API error; the HTTP
                        // reason phrase stands in for the message and the code is "".
                        onApiError(
                            code(),
                            message(),
                            "",
                            apiPath
                        )
                    }
                }
                else -> {
                    // A 404, 502 or 520 served with content-type exactly "text/html" becomes 503
                    // and clears the go-to-dashboard-on-maintenance flag. For example, an HTML 520
                    // page is checked against retryStatusCodes as 503.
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
                    when {
                        // Only the rewritten code is checked here; onApiError and handleError
                        // below still receive the raw code().
                        httpStatusCode in retryStatusCodes ->
                            onHttpError(httpStatusCode, apiPath)
                        else -> {
                            try {
                                // An empty body makes Gson return null, which is replaced by an
                                // empty GdnRestCommonResponse, so onApiError still fires with
                                // message() as the fallback text.
                                val response = errorBody()?.string().orEmpty().let {
                                    Gson().fromJson<GdnRestCommonResponse>(it, object : TypeToken<GdnRestCommonResponse>() {}.type)
                                } ?: GdnRestCommonResponse()
                                onApiError(
                                    code(),
                                    response.errorMessage ?: message(),
                                    response.errorCode.orEmpty(),
                                    apiPath
                                )
                            } catch (e: Throwable) {
                                // A body that cannot be read or is not valid JSON lands here
                                // together with the path and the raw status.
                                handleError(e, apiPath, code())
                            }
                        }
                    }
                }
            }
        }
    }
}
