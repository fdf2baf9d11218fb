package pickuppoint

import api.BusinessPartnerApi
import app.device.toPickupPointDropdownItems
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductPickupPointResponse
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * The seller's pickup points for the product list's pickup point filter: every page of the
 * business partner's pickup points, as dropdown rows.
 */
class CoreDispatchHolder(private val businessPartnerApi: BusinessPartnerApi) {

    /** All pickup points of the seller; a response that is not successful is raised as an HttpException. */
    fun observePickupPoints(): Observable<List<PickupPointDropdownUiModel>> = fetchFrom(0, emptyList())

    /** Requests page [page] and the following ones until a page comes back short. */
    private fun fetchFrom(
        page: Int,
        loaded: List<ProductPickupPointResponse>,
    ): Observable<List<PickupPointDropdownUiModel>> =
        businessPartnerApi.getPickupPointsByBusinessPartnerCode(page, PAGE_SIZE).concatMap { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            val content = body.content.orEmpty()
            val all = loaded + content
            if (content.size < PAGE_SIZE) Observable.just(toPickupPointDropdownItems(all)) else fetchFrom(page + 1, all)
        }

    companion object {
        // No file gives this list's page size: 20, the size the app's other paged lists ask for.
        const val PAGE_SIZE = 20
    }
}
