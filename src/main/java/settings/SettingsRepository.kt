package settings

import com.midarix.blibli.mta.lib.model.request.user.UpdateTokenRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The user service of the partner API, as the app component builds it (`retrofit().create(...)`) for
 * UpdateFCMTokenWorker (its userService) and UnsubscribeStaleTokenWorker; its paths are those of the
 * user service's other calls (api/ChangePasswordApi: `user/user/...`).
 */
interface SettingsRepository {

    /** Replaces the device's stored messaging token ([UpdateTokenRequest.oldToken]) with the new one. */
    @POST("user/user/update-token")
    fun postUserUpdateToken(@Body request: UpdateTokenRequest): Observable<Response<GdnRestCommonResponse>>

    /**
     * The same token update for callers that observe the response body (the login screen's presenter
     * and LogoutController): HTTP failures arrive as errors.
     */
    @POST("user/user/update-token")
    fun updateToken(@Body request: UpdateTokenRequest): Observable<GdnRestCommonResponse>
}
