package settings

import com.midarix.blibli.mta.lib.model.request.user.UpdateTokenRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body

/**
 * The user service of the partner API, as the app component builds it (`retrofit().create(...)`) for
 * UpdateFCMTokenWorker (its userService) and UnsubscribeStaleTokenWorker.
 *
 * The path of the token-update endpoint is named nowhere in the code, so the method carries no HTTP
 * annotation: Retrofit refuses the call (IllegalArgumentException when it is made), which the worker
 * counts as a failed attempt.
 */
interface SettingsRepository {

    /** Replaces the device's stored messaging token ([UpdateTokenRequest.oldToken]) with the new one. */
    fun postUserUpdateToken(@Body request: UpdateTokenRequest): Observable<Response<GdnRestCommonResponse>>

    /**
     * The same token update for callers that observe the response body (the login screen's presenter
     * and LogoutController): HTTP failures arrive as errors. No HTTP annotation either, for the same reason.
     */
    fun updateToken(@Body request: UpdateTokenRequest): Observable<GdnRestCommonResponse>
}
