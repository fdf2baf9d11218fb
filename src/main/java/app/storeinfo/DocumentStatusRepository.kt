package app.storeinfo

import api.BusinessPartnerApi
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse
import com.midarix.blibli.mta.storeinfo.model.StoreDataType
import io.reactivex.Observable

/**
 * The store's NIB document status use case that the store info loader (BrandFormBinding, layoutId 0) zips into a
 * NibStatusModel: the NIB store-data-change requests in the given statuses ("IN_PROGRESS", "REJECTED"), read as the
 * loader's own in-progress query reads them (an unsuccessful answer or one without content fails, as
 * ResponseMappingLambda kind 22 does).
 */
class DocumentStatusRepository(private val businessPartnerApi: BusinessPartnerApi) {

    fun getStatuses(statuses: List<String>): Observable<List<StatusDocumentResponse>> =
        businessPartnerApi.filterStoreDataChangeStatus(
            StatusStoreDataChangeRequest(StoreDataType.NIB.name, statuses.toMutableList())
        ).map { response ->
            val body = response.body()
            val content = body?.content
            if (body != null && !body.isSuccess || content == null) {
                throw ApiErrorException(body?.errorMessage, body?.errorCode)
            }
            content
        }
}
