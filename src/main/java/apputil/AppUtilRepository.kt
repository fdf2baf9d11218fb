package apputil

import api.AppVersionApi
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

/**
 * The app's own release checks on the partner API (api.AppVersionApi), as the two check workers
 * ask for them: whether the seller is in the canary group, and whether a newer version is out.
 */
class AppUtilRepository(private val appVersionApi: AppVersionApi) {

    /** The canary flag, as the API's stream (CheckAppCanaryEligibilityWorker awaits its first answer). */
    fun checkCanaryEligibility(): Observable<Response<GdnRestSingleResponse<Boolean>>> =
        appVersionApi.isCanaryEligible()

    /** The version flag as a single answer (CheckAppVersionAvailabilityWorker turns it into a stream). */
    fun checkVersionAvailability(): Single<Response<GdnRestSingleResponse<Boolean>>> =
        appVersionApi.isVersionAvailable().firstOrError()
}
