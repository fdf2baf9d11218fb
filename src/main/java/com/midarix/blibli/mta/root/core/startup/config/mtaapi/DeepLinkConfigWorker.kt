/*
 * Fetches the deep link version first, and only fetches and processes the deep link data if that
 * version parses as a number. doWork replaces the base flow: a 502, 503 or 520 on the version call
 * sets retryPending, which getFailureResult consumes to return retry once. Every other failed
 * step, and any exception, ends in getFailureResult. Success needs a successful data response with
 * a body, processResponse returning true and getDeepLinkDataRepository returning true.
 */
package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import android.content.Context
import kotlinx.coroutines.rx2.awaitFirst
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.Response

@Instrumented
class DeepLinkConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicMtaApiConfigWorker(context, workerParameters) {

    override fun getClassName(): String = DeepLinkConfigWorker::class.java.name

    override suspend fun doWork(): Result {
        return try {
            // awaitFirst suspends until the first emission; an error or an empty stream throws and
            // lands in the catch below.
            val versionResponse = configService.getConfig("deeplinkVersion").awaitFirst()
            val isVersionValid =
                if (versionResponse != null) {
                    // 503, 502 and 520 mean the server is temporarily unavailable, so the work is retried
                    val isRetryableError = !versionResponse.isSuccessful &&
                            (versionResponse.code() == 503 || versionResponse.code() == 502 || versionResponse.code() == 520)
                    when {
                        isRetryableError -> {
                            retryPending = true
                            handleErrorResponse(versionResponse)
                            false
                        }
                        // When isBodyMissing reports true, the version check fails without setting
                        // retryPending, so no retry is asked for.
                        isBodyMissing(versionResponse) -> false
                        else -> {
                            val body = versionResponse.body()
                            if (body != null) {
                                // The parsed number is discarded; the line only checks the value.
                                // "2" passes as 2.0, while a missing key gives the text "null" and
                                // throws NumberFormatException. A null value map throws at !!, and
                                // both cases end in the catch.
                                body.value!!["version"].toString().toDouble()
                                true
                            } else {
                                false
                            }
                        }
                    }
                } else {
                    getFailureResult()
                    false
                }
            if (!isVersionValid) return getFailureResult()
            // Reached only after a valid version; the data is fetched by a separate request.
            val dataResponse = fetchConfig()
            val dataBody = dataResponse.body()
            // An unsuccessful data response, a null body or processResponse returning false each
            // end in getFailureResult.
            if (!dataResponse.isSuccessful || dataBody == null || !processResponse(dataBody)) return getFailureResult()
            if (getDeepLinkDataRepository()) ListenableWorker.Result.success() else getFailureResult()
        } catch (e: Exception) {
            getFailureResult()
        }
    }

    override fun getDeepLinkDataRepository(): Boolean {
        throw UninitializedPropertyAccessException(
            "lateinit property deepLinkDataRemoteConfigRepository has not been initialized"
        )
    }

    override suspend fun fetchConfig(): Response<GdnRestSingleResponse<Map<String, Any>>> {
        return configService.getConfig("deeplinkData").awaitFirst()
    }

    override fun processResponse(
        response: GdnRestSingleResponse<Map<String, Any>>
    ): Boolean {
        throw UninitializedPropertyAccessException("lateinit property gson has not been initialized")
    }

    /**
     * Reading the flag also clears it, so one retryable error yields at most one retry result, and
     * later failures fall back to the base result.
     */
    override fun getFailureResult(): ListenableWorker.Result {
        return if (retryPending) {
            retryPending = false
            ListenableWorker.Result.retry()
        } else {
            super.getFailureResult()
        }
    }
}
