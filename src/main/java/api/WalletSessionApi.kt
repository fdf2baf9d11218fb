package api

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The seller wallet's biometric session-token calls (tracking.ActivityTracker), on the partners API Retrofit: the
 * session and authentication paths of api/SessionApi (`main/session/...`, `main/authentication/...`).
 */
interface WalletSessionApi {

    /** The wallet's biometric session token (the answer's value) for the stored [sessionToken]. */
    @POST("main/session/fetch-session-token")
    suspend fun fetchSessionToken(@Query("sessionToken") sessionToken: String): GdnRestSingleResponse<String>

    @POST("main/session/update-session-token")
    suspend fun updateSessionToken(@Query("sessionToken") sessionToken: String): GdnRestCommonResponse

    @POST("main/authentication/revoke-biometric")
    suspend fun revokeBiometric(@Query("username") username: String): GdnRestCommonResponse
}
