/*
 * Fills in default JSON headers, a signature cookie and app and device query parameters on each
 * request, then logs it. The result drives a maintenance state on the chat presence manager.
 * Successful responses clear maintenance and set the user online, while certain HTML error pages
 * enter maintenance. Subclasses may change the defaults through the open getters, but intercept
 * itself is final.
 */
package app.network.interceptor

import analytics.SessionPreferences
import android.os.Build
import chat.ChatOnlineStatusController
import app.logging3.Logger2 as Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import app.connection.PresenceManager
import app.util4.AppUtils2
import java.util.UUID
import javax.inject.Inject

open class PartnersApiInterceptor @Inject constructor(
    private val session: SessionPreferences,
    private val listener: ChatOnlineStatusController,
) : Interceptor {

    private val logger = Logger("com.midarix.blibli.mta.root.core.http.PartnersApiInterceptor")

    /**
     * The LinkedHashMap keeps headers in insertion order; COOKIE is present only when a signature
     * is stored.
     */
    open fun getHeaders() = linkedMapOf(
        "Accept" to "application/json",
        "Content-Type" to "application/json",
        "User-Agent" to AppUtils2.getUserAgent(),
    ).also {
        if (session.partnersSignature.isNotEmpty()) {
            it["COOKIE"] = "Partners-Signature=${session.partnersSignature};"
        }
    }

    /**
     * This is called once per request, so requestId differs on every call.
     */
    open fun getQueryParams() = linkedMapOf(
        "storeId" to "10001",
        "channelId" to "App",
        "clientId" to "MTAApp",
        "requestId" to UUID.randomUUID().toString(),
        "appVersion" to "931019",
        "ua_version_name" to "9.31.0-19",
        "ua_version_codebase" to "931019",
        "ua_device_id" to AppUtils2.getDeviceId(),
        "ua_brand_name" to Build.BRAND,
        "ua_build_model" to Build.MODEL,
        "http.agent" to System.getProperty("http.agent").orEmpty(),
    )

    final override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        var request = realChain.request()

        // Defaults are only added where the request does not already carry a value
        val oldHeader = request.headers
        val oldHeaderBuilder = oldHeader.newBuilder()
        getHeaders().forEach {
            // A blank existing value is kept and the default is appended as a second value, since
            // add does not replace.
            if (oldHeader[it.key].isNullOrBlank()) oldHeaderBuilder.add(it.key, it.value)
        }

        val oldUrl = request.url
        val newUrl = oldUrl.newBuilder()
        getQueryParams().forEach {
            if (oldUrl.queryParameter(it.key).isNullOrBlank()) newUrl.addQueryParameter(it.key, it.value)
        }
        request = request.newBuilder()
            .headers(oldHeaderBuilder.build())
            .url(newUrl.build())
            .build()

        // Logging uses the URL from before the default parameters were appended.
        val requestUrl = oldUrl.toString()
        logger.logRequest(requestUrl)

        val response = realChain.proceed(request)
        val responseBody = response.body?.string().orEmpty()

        if (response.isSuccessful) {

            logger.logResponse(requestUrl, responseBody)

            (listener as PresenceManager).run {
                this.logger.log("on maintenance done")
                // The check and the reset happen under one lock, so concurrent successes call
                // setUserOnline at most once per maintenance period.
                synchronized(this) {
                    if (this.onMaintenance) {
                        this.onMaintenance = false
                        this.setUserOnline()
                    }
                }
            }
        } else {
            val code = response.code
            logger.logError(requestUrl, code.toString(), response.message)
            val contentType = response.header("content-type") ?: ""
            // The content type must equal "text/html" exactly, so a value with a charset suffix
            // does not trigger maintenance.
            if ((code == 404 || code == 502 || code == 520) && contentType == "text/html") {
                (listener as PresenceManager).enterMaintenance()
            }
        }
        // The body was consumed above, so a new one is built from the buffered string.
        return response
            .newBuilder()
            .body(responseBody.toResponseBody(response.body?.contentType()))
            .build()
    }
}
