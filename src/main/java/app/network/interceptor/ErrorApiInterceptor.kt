/*
 * Inspects each response to decide whether it is an API error and, if so, reports it as a
 * non-fatal analytics event. The body is read once into a string and parsed as a
 * GdnRestCommonResponse. It is then judged by HTTP status and the parsed success flag, and
 * filtered by remote config and ErrorMapper before an event is built. Error responses with status
 * 408 become a SocketTimeoutException. The returned response always carries a new body built from
 * the buffered string.
 */
package app.network.interceptor

import analytics.getErrorCode
import android.content.Context
import com.midarix.blibli.mta.base.R
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import errors.ErrorMapper
import logging.Logger
import network.bodyToString
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import remoteconfig.RemoteConfig
import reporting.buildErrorEvent
import text.normalize
import tracking.ErrorTrackerController
import utils.trackErrorToNonFatal
import java.net.SocketTimeoutException
import javax.inject.Inject

class ErrorApiInterceptor @Inject constructor(
    private val gson: Gson,
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val eventTracker: ErrorTrackerController,
    private val errorMapper: ErrorMapper
) : Interceptor {

    /**
     * Responses with 403 or 503 skip all parsing, logging and tracking and pass on unchanged apart
     * from the rebuilt body.
     */
    private val excludeResponsesCodes = listOf(403, 503)

    // Request bodies are only logged for these endpoints
    private val exludePaths = listOf("product-external/api/products/add", "product-external/api/images/upload")

    private val logger = Logger("com.midarix.blibli.mta.base.root.core.http.ErrorApiInterceptor")

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val url = request.url
        val endpoint = normalize(95, "${url.host}${url.encodedPath}")

        val response = realChain.proceed(request
            .newBuilder()
            .build())
        val responseBody = response.body?.string().orEmpty()

        if (response.code !in excludeResponsesCodes) {
            val message = try {
                // Gson returns null for an empty body and throws on malformed JSON; both cases
                // fall back to a response whose errorMessage is the normalized raw body.
                gson.fromJson<GdnRestCommonResponse>(responseBody, object : TypeToken<GdnRestCommonResponse>() {}.type) ?: GdnRestCommonResponse().also {
                    it.errorMessage = normalize(95, responseBody)
                }
            } catch (e: Exception) {
                GdnRestCommonResponse().also {
                    it.errorMessage = normalize(95, responseBody)
                }
            }

            // Token requests are judged by HTTP status alone; elsewhere a successful status whose
            // parsed isSuccess is false also counts. So /api/x returning 200 with isSuccess false
            // is an error, but .../oauth/token returning the same is not.
            val errorResponse = if (url.encodedPath.contains("oauth/token")) {
                !response.isSuccessful
            } else {
                !response.isSuccessful || !message.isSuccess
            }

            // A null endpoint from normalize skips all error handling, including the 408
            // conversion.
            if (endpoint != null && errorResponse) {
                val requestBody = request.body
                // noLog is true when no listed path matches, since firstOrNull then returns null.
                val noLog = exludePaths.firstOrNull {
                    url.toString().contains(it)
                }.isNullOrBlank()
                if (requestBody != null && !noLog) {
                    logger.logRequestBody(url.toString(), requestBody.bodyToString())
                }

                // Tracking is on unless the remote flag says otherwise, and is skipped for
                // POSTLIVE_PRODUCT_CREATION paths.
                if (remoteConfig.getBoolean("trackUnhandledError", true)  && !url.encodedPath.contains(
                        "POSTLIVE_PRODUCT_CREATION"
                    )
                ) {
                    // Codes listed in ErrorMapper.ignoredCodes are neither mapped nor reported.
                    if (!errorMapper.ignoredCodes.value.contains(message.errorCode)) {
                        val userProperty = url.encodedPath
                        val errorCode = message.errorCode.getErrorCode()

                        // Only codes with an entry in messageIds get an errorType worked out from
                        // the displayed text; all others report "0".
                        val shouldSplitToaster = errorMapper.messageIds.value.containsKey(errorCode.orEmpty())

                        val errorMessage = errorMapper.validateOrShowError(errorCode, message.errorMessage)

                        // errorType is "0" when the displayed message contains the generic
                        // production error string and "1" otherwise.
                        if (shouldSplitToaster) {
                            context.trackErrorToNonFatal(
                                eventTracker.buildErrorEvent(
                                    errorCode = errorCode,
                                    errorMessage = message.errorMessage,
                                    displayedMessage = errorMessage.message,
                                    errorType = if (errorMessage.message.contains(errorMapper.context.getString(
                                            R.string.analytics_label_production_error_message_generic))) "0" else "1",
                                    errorPageType = ErrorPageTypeEnum.TOASTER,
                                    url = userProperty,
                                    httpCode = response.code
                                )
                            )
                        } else {
                            context.trackErrorToNonFatal(
                                eventTracker.buildErrorEvent(
                                    errorCode = errorCode,
                                    errorMessage = message.errorMessage,
                                    displayedMessage = errorMessage.message,
                                    errorType = "0",
                                    errorPageType = ErrorPageTypeEnum.TOASTER,
                                    url = userProperty,
                                    httpCode = response.code
                                )
                            )
                        }
                    }
                }

                // Throwing drops the response, so callers get an IOException timeout instead of a
                // 408 body; this only happens when the response was classed as an error with a
                // non-null endpoint.
                if (response.code == 408) {
                    logger.log("throw socket timeout exception on 408 http status")
                    throw SocketTimeoutException()
                }
            }
        }
        return response.newBuilder()
            .body(responseBody.toResponseBody(response.body?.contentType()))
            .build()
    }
}
