/*
 * Attaches guest-session identity to each request and then delegates to the base interceptor. This
 * covers a bearer guest token, a fresh request id, user and merchant identifiers with "guest"
 * fallbacks, and fixed store, channel and client query parameters.
 */
package app.network.interceptor

import analytics.SessionPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID
import javax.inject.Inject

class GuestSessionInterceptor @Inject constructor() : BaseHeaderInterceptor() {

    @Inject
    lateinit var session: SessionPreferences

    override fun getAuthorization(): String {
        return "bearer ${session.preferences.getString("guestToken", null)}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // One id is made per call and sent as both the requestId header and the requestId query
        // parameter.
        val requestId = UUID.randomUUID().toString()
        val username = if (!session.userUsername.isNullOrBlank()) session.userUsername else "guest"
        val partnersUserId = session.partnersUserId

        // The same value feeds both merchantId and businessPartnerCode.
        val merchantId = if (!session.businessPartnerCode.isNullOrBlank()) session.businessPartnerCode else "guest"

        addHeader("requestId", requestId)
        addHeader("username", username)
        addHeader("Partners-Signature", session.partnersSignature)
        addHeader("last-session-refresh", session.lastSessionRefresh)
        addHeader("COOKIE", "Partners-Signature=${session.partnersSignature};")
        addQueryParam("requestId", requestId)
        addQueryParam("username", "")
        addQueryParam("partnersUserId", partnersUserId)
        addQueryParam("merchantId", merchantId)
        addQueryParam("businessPartnerCode", merchantId)
        addHeader("sessionId", "")
        addQueryParam("storeId", "10001")
        addQueryParam("channelId", "App")
        addQueryParam("clientId", "MTAApp")
        return super.intercept(chain)
    }
}
