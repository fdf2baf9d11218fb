package pickuppoint

import api.BusinessPartnerApi
import app.core.RepoClassNameSupplier
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * The pickup-point load of the return address screen (SetReturnAddressViewModel.loadAddresses):
 * one page of the store's pickup points filtered by [request], from the business partner
 * repository's API (its secondary), as PickupPointRepositoryImpl.getPickupPoints loads them.
 */
object NotificationSettingsNavigator {
    @JvmStatic
    fun fetchPickupPoints(
        repository: RepoClassNameSupplier,
        request: PickupPointFilterRequest,
        page: Int,
        size: Int
    ): Observable<Response<PartnersRestListResponse<PickupPointFilterResponse>>> =
        // Deferred, so a repository holding another API reaches the subscriber's error path.
        Observable.defer { (repository.secondary as BusinessPartnerApi).filterStorePickupPoints(request, page, size) }
}
