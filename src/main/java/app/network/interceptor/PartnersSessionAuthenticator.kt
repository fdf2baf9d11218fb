/*
 * OkHttp authenticator that retries rejected requests with new credentials: either a guest bearer
 * token or a refreshed partners signature. The response body decides which path runs. Retries
 * reuse credentials that another request stored in sessionPreferences (guest token,
 * last-session-refresh timestamp, retry count) before calling the network again. A successful
 * signature refresh also reloads the session and access mappings through refreshAccessibility.
 * When all attempts fail, the request is abandoned and, in some cases, the session is ended.
 */
package app.network.interceptor

import app.startup2.AlarmManagerUtil
import accessibility.AccessibilityApi
import api.AuthApi
import auth.SessionExpiryHandler
import forgotpassword.ClientCredentials as BuildConfigProvider
import chat.ChatOnlineStatusController
import featureflag.FeatureFlagRepository
import app.logging3.Logger2 as Logger
import announcement.SessionManager
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request as RawRequest
import okhttp3.Response as RawResponse
import okhttp3.Route
import app.connection.PresenceManager
import app.remoteconfig.RemoteConfigStore
import api.SessionApi
import analytics.AccessMappingManager
import analytics.AppPreferences
import analytics.CloudMessagingRepository
import analytics.SessionPreferences
import app.util4.refreshSelriTor
import app.util4.NotificationHelper
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.midarix.blibli.mta.lib.model.AccessMapModel
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Date

class PartnersSessionAuthenticator(
    val context: Context,
    val gson: Gson,
    val authApi: AuthApi,
    val sessionApi: SessionApi,
    val accessibilityApi: AccessibilityApi,
    val accessMappingManager: AccessMappingManager,
    val sessionPreferences: SessionPreferences,
    val buildVariant: BuildConfigProvider,
    val appPreferences: AppPreferences,
    val sessionCloudMessagingStore: CloudMessagingRepository,
    val remoteConfigProvider: RemoteConfigStore,
    val chatOnlineStatusProvider: ChatOnlineStatusController,
    val sessionManager: SessionManager,
    val firebaseAnalyticsTabManager: FeatureFlagRepository
) : Authenticator {
    val logger: Logger =
        Logger("com.midarix.blibli.mta.base.root.core.http.PartnersApiSessionAuthenticator")

    // Requests whose path contains one of these segments are never re-authenticated
    val guestTokenPaths: List<String> =
        listOf("token", "refresh", "change-password", "confirm-otp", "multi-factor")

    /**
     * Only one thread re-authenticates at a time, so waiting threads find the updated token or
     * timestamp and take the cheap retry branch instead of calling the server again.
     */
    @Synchronized
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: RawResponse): RawRequest? {
        for (path in response.request.url.pathSegments) {
            if (guestTokenPaths.contains(path)) {
                // Returning null makes OkHttp stop retrying and hand the original response to the
                // caller.
                return null
            }
        }

        val builder = response.request.newBuilder()
        // The body can be read only once. An empty or missing body matches neither check in
        // isTokenInvalid, so it goes to the signature branch.
        val responseBody = response.body?.string() ?: ""
        var tokenBearer: String

        if (isTokenInvalid(responseBody)) {
            logger.log("guest token is invalid trying to request new guest token")
            // If the stored guest token differs from the one this request sent, another call has
            // already renewed it, so the request is retried with it and no token call is made.
            val guestToken = sessionPreferences.preferences.getString("guestToken", null) ?: ""
            tokenBearer = ""
            if (guestToken.length > 0) {
                tokenBearer = "bearer $guestToken"
            }

            if (tokenBearer.length > 0 && response.request.header("Authorization") != tokenBearer) {
                logger.log("guest token is updated retry this request with new guest token")
                builder.header("Authorization", tokenBearer)
                return builder.build()
            }

            // Otherwise a new token is requested with the client-credentials grant. blockingFirst
            // blocks this OkHttp thread until the first result arrives.
            val basicAuthToken = "Basic " + buildVariant.getEncodedCredentials()
            val authResponse = authApi.getToken(
                basicAuthToken, "client_credentials", "", "", 931019
            ).blockingFirst()

            // An unsuccessful token response falls through to the shared failure handling at the
            // end of the method.
            if (authResponse.isSuccessful) {
                logger.log("Success to re-authenticate guest token")
                val accessToken = authResponse.body()?.accessToken ?: ""
                sessionPreferences.setGuestToken(accessToken)
                if (sessionPreferences.getUserType() == 2) {
                    NotificationHelper.scheduleFcmTokenUpdate(
                        null,
                        null,
                        firebaseAnalyticsTabManager
                    )
                }
                // An empty access token sets an empty Authorization value rather than a bare
                // "bearer ".
                tokenBearer = ""
                if (accessToken.length > 0) {
                    tokenBearer = "bearer $accessToken"
                }
                builder.header("Authorization", tokenBearer)
                return builder.build()
            }
        } else {
            logger.log(
                "partner signature is invalid trying to refresh session, path: " + response.request.url.encodedPath
            )

            var lastSessionRefresh = sessionPreferences.getLastSessionRefresh()
            // A stored count of 3, written by handleUnauthorized, blocks all further refresh
            // attempts until something resets it to 0.
            var retryCount = sessionPreferences.preferences.getInt("sessionRefreshRetryCount", 0)

            // A stored timestamp that differs from the request's header means a refresh happened
            // after this request was sent. The request is retried with that timestamp. If it fails
            // again, the values match and a real refresh follows.
            if (lastSessionRefresh.length > 0 && lastSessionRefresh != response.request.header("last-session-refresh")) {
                builder.header("last-session-refresh", lastSessionRefresh)
                return builder.build()
            }

            if (retryCount >= 3) {
                return null
            }

            // Each pass makes one refresh call. Success returns the retried request, a 4xx ends
            // the session, and other failures loop again. For example, a stored count of 1 allows
            // two attempts. Exhausting the loop reaches the shared failure block.
            while (retryCount < 3) {
                retryCount++
                logger.log("trying to refresh session")
                val refreshResponse = sessionApi.refreshSessionCall(
                    sessionPreferences.getPartnersSignature()
                ).execute()

                if (refreshResponse.isSuccessful) {
                    val headers = refreshResponse.headers()
                    sessionPreferences.savePartnersSignatureFromHeaders(headers)
                    logger.log("Success to refresh session")
                    sessionPreferences.setSessionRefreshRetryCount(0)
                    // Epoch milliseconds as a string. It is saved so that concurrent requests can
                    // tell a refresh has already happened.
                    lastSessionRefresh = Date().time.toString()
                    sessionPreferences.setLastSessionRefresh(lastSessionRefresh)

                    if (sessionPreferences.getUserType() == 2) {
                        NotificationHelper.scheduleFcmTokenUpdate(
                            null,
                            null,
                            firebaseAnalyticsTabManager
                        )
                    }

                    // Runs synchronously before the retry, so the session and access mappings are
                    // updated before the request is resent.
                    refreshAccessibility()
                    val headerBuilder = Headers.Builder()
                    headerBuilder.add("last-session-refresh", lastSessionRefresh)
                    headerBuilder.add(
                        "Partners-Signature",
                        sessionPreferences.getPartnersSignature()
                    )
                    headerBuilder.add(
                        "COOKIE",
                        "Partners-Signature=" + sessionPreferences.getPartnersSignature() + ";"
                    )
                    // headers() replaces the request's entire header set, so the retry carries
                    // only these three headers.
                    builder.headers(headerBuilder.build())
                    return builder.build()
                }

                if (refreshResponse.raw().code in 400..499) {
                    // May throw UnauthorizedException, which then leaves authenticate and skips
                    // the lines below. The log message reports the original response code, not the
                    // refresh code.
                    handleUnauthorized(
                        refreshResponse.errorBody()?.string() ?: "",
                        response.request.url.encodedPath,
                        response.code
                    )
                    logger.log(
                        "Failed to refresh session, got " + response.code
                            + " error"
                    )

                    if (remoteConfigProvider.isFeatureEnabled()) {
                        remoteConfigProvider.setFeatureFlag(false)
                    }
                    SessionExpiryHandler.handleSessionExpired(sessionManager, context, null)
                    return null
                }
            }
        }

        // Reached when the guest token request fails or every refresh attempt fails without a 4xx.
        // The session is ended only in the foreground while logged in. Otherwise the retry count
        // is reset so a later challenge may try again.
        if (remoteConfigProvider.isFeatureEnabled()) {
            remoteConfigProvider.setFeatureFlag(false)
        }

        logger.log("Failed to refresh session, response body: $responseBody")
        if (appPreferences.isInForeground() && sessionPreferences.isLoggedIn()) {
            SessionExpiryHandler.handleSessionExpired(sessionManager, context, null)
        } else {
            sessionPreferences.setSessionRefreshRetryCount(0)
        }
        return null
    }

    /**
     * Loads the session for the current signature and saves it. It then rebuilds access mappings
     * from the "accessibility" config, plus the "inActiveAccessibility" config when the business
     * partner is inactive. Finally it marks chat presence online and broadcasts a permission
     * update.
     */
    fun refreshAccessibility() {
        val partnersSignature = sessionPreferences.getPartnersSignature()
        val sessionResponse =
            sessionApi.getSessionCall(partnersSignature).execute().run {
                val body = body()
                if (isSuccessful && body != null && body.isSuccess) {
                    logger.log("Success Get New Session")
                    body
                } else {
                    logger.log("Failed to get new session after refresh session")
                    // Returns from refreshAccessibility itself, not just the lambda, so nothing
                    // below runs when the session fetch fails.
                    return
                }
            }

        sessionResponse.let {
            sessionPreferences.saveSession(it.value)
            // Store codes are saved only when the subscription is stale; stores with a null code
            // are dropped.
            if (sessionCloudMessagingStore.isSubscriptionStale && it.value != null && it.value!!.stores != null) {
                sessionCloudMessagingStore.saveSessionStores(it.value!!.stores!!.mapNotNull { it.code })
            }
            accessibilityApi.getConfig("accessibility").blockingFirst().run {
                // A null accessibility code becomes "", so the set may contain an empty string.
                val code =
                    sessionResponse.value?.accessibilities?.map { it.code ?: "" }?.toSet()
                        ?: setOf()
                val body = this.body()
                if (isSuccessful && body != null && body.isSuccess) {
                    val access = body.value?.get("access")
                    // Round-tripping through JSON turns Gson's generic map or list into typed
                    // models. A missing "access" value serializes to "null", parses back as null,
                    // and becomes an empty list.
                    val activeAccess: List<AccessMapModel> = gson.fromJson(
                        gson.toJson(access),
                        object : TypeToken<List<AccessMapModel>>() {}.type
                    ) ?: listOf()
                    if (sessionPreferences.isBusinessPartnerActive()) {
                        accessMappingManager.generateAccessMappings(
                            activeAccess, code, null
                        )
                    } else {
                        // If this call fails, no mappings are generated, but presence and the
                        // broadcast below still run.
                        accessibilityApi.getConfig("inActiveAccessibility")
                            .blockingFirst().run {
                                val inactiveMapData = this.body()
                                if (isSuccessful && inactiveMapData != null && inactiveMapData.isSuccess) {
                                    val inactiveAccess: List<String> = gson.fromJson(
                                        gson.toJson(inactiveMapData.value?.get("access")),
                                        object : TypeToken<List<String>>() {}.type
                                    ) ?: listOf()
                                    accessMappingManager.generateAccessMappings(
                                        activeAccess, code, inactiveAccess.toSet()
                                    )
                                }
                            }
                    }
                    (chatOnlineStatusProvider as PresenceManager).setUserOnline()
                    LocalBroadcastManager.getInstance(
                        AlarmManagerUtil.applicationContext
                    ).sendBroadcast(Intent("com.midarix.blibli.mta.ACTION_UPDATE_PERMISSION"))
                }
            }
        }
    }

    /**
     * Returns true for an OAuth-style body that has both "error" and "error_description" keys,
     * such as {"error":"x","error_description":"y"}. It also returns true when the body parses
     * with error code ERR-PG401004. A body that fails to parse relies on the key check alone.
     */
    fun isTokenInvalid(responseBody: String): Boolean {
        logger.log("Check is token is invalid")
        val mtaResponse: GdnRestCommonResponse? = try {
            gson.fromJson(responseBody, object : TypeToken<GdnRestCommonResponse>() {}.type)
        } catch (e: Throwable) {
            null
        }

        val isInvalidResponse = mtaResponse?.errorCode == "ERR-PG401004"

        return responseBody.contains("\"error\"") && responseBody.contains("\"error_description\"")
            || isInvalidResponse
    }

    @Throws(UnauthorizedException::class)
    fun handleUnauthorized(responseBody: String, path: String, code: Int?) {
        val errorResponse: GdnRestCommonResponse? = try {
            gson.fromJson(responseBody, object : TypeToken<GdnRestCommonResponse>() {}.type)
        } catch (e: Throwable) {
            null
        }

        val errorCode = errorResponse?.errorCode ?: run { "" }
        if (appPreferences.isInForeground() && !"ERR-PE401010".equals(errorCode) && !"ERR-PE401012".equals(
                errorCode
            ) && !"ERR-PE403003".equals(errorCode)
        ) {
            return
        }
        sessionPreferences.setSessionRefreshRetryCount(3)
        sessionPreferences.setLoggedIn(false)
        refreshSelriTor(context)
        throw UnauthorizedException(
            "Unauthorized error when refresh session at Partners Main API",
            "",
            errorCode,
            path,
            code
        )
    }
}
