package app.core

import api.BusinessPartnerApi
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * The pickup-point lists of the return screens (the SelectPickupPointViewModels): one page of the
 * store's pickup points that match the filter. Split from RepoClassNameSupplier (one imported name for unrelated classes), whose
 * name the view models import for this role.
 */
class PickupPointRepositoryImpl(private val api: BusinessPartnerApi) {

    fun getPickupPoints(
        filterRequest: PickupPointFilterRequest,
        pageNumber: Int
    ): Observable<Response<PartnersRestListResponse<PickupPointFilterResponse>>> =
        api.filterStorePickupPoints(filterRequest, pageNumber, PAGE_SIZE)

    companion object {
        /** The page size of the direct-return lists (ReturnListViewModel, ReturnSearchViewModel). */
        const val PAGE_SIZE = 10
    }
}
