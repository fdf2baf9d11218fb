package api

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * The seller wallet's biometric session-token calls (tracking.ActivityTracker). The tree names no path for them, so
 * they carry no HTTP annotation: Retrofit refuses each call and the callers take their error paths (as the other
 * path-less endpoints, README).
 */
interface WalletSessionApi {

    suspend fun fetchSessionToken(sessionToken: String): GdnRestCommonResponse

    suspend fun updateSessionToken(sessionToken: String): GdnRestCommonResponse

    suspend fun revokeBiometric(username: String): GdnRestCommonResponse
}
