package app.ui.dispatch

import api.ProductApi
import api.ProductInternalApi
import com.midarix.blibli.mta.lib.model.request.product.ProductAppealRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.PrimaryFilterCountResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInActiveResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductSuspensionInProgressResponse
import com.midarix.blibli.mta.root.core.model.request.product.ProductFilterRequest
import com.midarix.blibli.mta.root.core.model.request.product.ProductInActiveFilterRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductAppealEligibilityResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInProcessResponse
import com.midarix.blibli.mta.root.core.model.request.product.ProductInProcessFilterRequest
import com.midarix.blibli.mta.root.core.model.request.product.ProductWIPDeleteRequest
import com.midarix.blibli.mta.root.core.model.response.product.ProductWIPDeleteResponse
import io.reactivex.Observable
import productstatus.ProductStatus
import retrofit2.HttpException
import retrofit2.Response

/**
 * Repository of the seller's product lists (active, suspended, rejected, in process and under
 * suspension review), one page of [PAGE_SIZE] products per request, with the product counts and
 * draft deletion. Each stream carries the response body; a response that is not successful is
 * raised as an HttpException, so observers read the server's error body from onError.
 */
class DispatchHolder(
    private val productApi: ProductApi,
    private val productInternalApi: ProductInternalApi,
) {

    /** The products that match [request], page [page] counted from 0. */
    fun fetchFilteredProducts(page: Int, request: ProductFilterRequest): Observable<PartnersRestListResponse<ProductResponse>> =
        productApi.filterProductSkus(page, PAGE_SIZE, request).map { it.bodyOrThrow() }

    /** The rejected products that match [request]. */
    fun fetchInactiveProducts(page: Int, request: ProductInActiveFilterRequest): Observable<PartnersRestListResponse<ProductInActiveResponse>> =
        productApi.getInactiveProducts(page, PAGE_SIZE, TYPE_REJECTED, request).map { it.bodyOrThrow() }

    /** The products of [merchantCode] whose suspension is being reviewed. */
    fun fetchPage(page: Int, merchantCode: String): Observable<PartnersRestListResponse<ProductSuspensionInProgressResponse>> =
        productInternalApi.getSuspensionInProgress(merchantCode, page, PAGE_SIZE).map { it.bodyOrThrow() }

    /** The seller's product counts per status (the product list's quota bar). */
    fun load(): Observable<GdnRestSingleResponse<PrimaryFilterCountResponse>> =
        productApi.getPrimaryFilterCounts().map { it.bodyOrThrow() }

    /** The products in review or needing correction ([request]'s criteria) that match [request]. */
    fun fetchInProcessProducts(page: Int, request: ProductInProcessFilterRequest): Observable<PartnersRestListResponse<ProductInProcessResponse>> =
        productApi.getInprocessProducts(page, PAGE_SIZE, request).map { it.bodyOrThrow() }

    /** Whether the store [businessPartnerCode] may appeal its products. */
    fun getAppealEligibility(businessPartnerCode: String): Observable<GdnRestSingleResponse<ProductAppealEligibilityResponse>> =
        productApi.getAppealEligibility(businessPartnerCode).map { it.bodyOrThrow() }

    /** Deletes the drafts of [request]. */
    fun deleteWip(request: ProductWIPDeleteRequest): Observable<GdnRestSingleResponse<ProductWIPDeleteResponse>> =
        productApi.deleteWip(request).map { it.bodyOrThrow() }

    /** Archives ([doArchive] true) or takes out of the archive the products [productSkus]. */
    fun toggleArchive(productSkus: List<String>, doArchive: Boolean): Observable<GdnRestCommonResponse> =
        productApi.toggleArchiveProducts(productSkus, doArchive).map { it.bodyOrThrow() }

    /** Deletes the live products [productSkus]. */
    fun deleteProducts(productSkus: List<String>): Observable<GdnRestCommonResponse> =
        Observable.defer { productApi.deleteProducts(productSkus) }.map { it.bodyOrThrow() }

    /** Asks for the suspended products [productSkus] to be unsuspended. */
    fun requestUnsuspend(productSkus: List<String>): Observable<GdnRestCommonResponse> =
        Observable.defer { productApi.requestUnsuspendProducts(productSkus) }.map { it.bodyOrThrow() }

    /** Appeals one product's review with the seller's notes ([request]). */
    fun appealProduct(request: ProductAppealRequest): Observable<GdnRestCommonResponse> =
        productApi.appealProduct(request).map { it.bodyOrThrow() }

    /**
     * Asks seller care to look at the products waiting in review (the in-process tab's notify
     * dialog). The raw response goes on, for a RestResponseObserver to read.
     */
    fun notifyMerchantCare(): Observable<Response<GdnRestCommonResponse>> = productApi.notifyMerchantCare()

    private fun <T : Any> Response<T>.bodyOrThrow(): T {
        val body = body()
        if (!isSuccessful || body == null) throw HttpException(this)
        return body
    }

    companion object {
        // No file gives the list's page size: 20 is kept as a choice (the size the other paged
        // lists of the app ask for, NotificationGeneralViewModel.PAGE_SIZE, CylaRiaListConfig).
        const val PAGE_SIZE = 20

        // The inactive list's type query: the rejected tab of productstatus.ProductStatus.
        val TYPE_REJECTED = ProductStatus.REJECTED.name
    }
}
