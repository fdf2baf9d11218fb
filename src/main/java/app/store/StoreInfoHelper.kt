/*
 * Turns store-info responses into values for the UI: a change-request status for one store item
 * and UI models for a list of brands. Both functions hold no state and read only their arguments.
 */
package app.store

import analytics.SessionPreferences
import com.midarix.blibli.mta.lib.model.response.store.BrandResponse
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus
import com.midarix.blibli.mta.storeinfo.model.response.StoreInfoValueModelResponse
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import java.util.ArrayList

object StoreInfoHelper {
    /**
     * The result is HIDDEN unless change-store-data is enabled and allowed, the caller may request
     * a change, and the item's postlive status is in the given list. For example, a status missing
     * from the list gives HIDDEN whatever storeInfoEnable is.
     */
    fun resolveChangeStatus(
        item: StoreInfoValueModelResponse,
        storeInfoEnable: Boolean,
        statusDocumentResponses: List<StatusDocumentResponse>,
        canRequestChangeStoreInfo: Boolean,
        sellerDetails: SessionPreferences,
        postliveStatuses: List<String>
    ): ChangeStoreDataStatus? {
        return when {
            sellerDetails.isChangeStoreDataEnabled()
                    && sellerDetails.isChangeStoreDataAllowed()
                    && canRequestChangeStoreInfo
                    && postliveStatuses.contains(item.postliveStatus) -> {
                when {
                    // Only the first status document is checked, and IN_PROGRESS there wins over
                    // storeInfoEnable. Otherwise storeInfoEnable alone picks ELIGIBLE_TO_CHANGE or
                    // NOT_ELIGIBLE_TO_CHANGE, since the outer check already passed the other
                    // flags.
                    statusDocumentResponses.isNotEmpty() && statusDocumentResponses[0].status == "IN_PROGRESS" -> ChangeStoreDataStatus.UNDER_REVIEW
                    storeInfoEnable && sellerDetails.isChangeStoreDataEnabled()
                            && sellerDetails.isChangeStoreDataAllowed() && canRequestChangeStoreInfo -> ChangeStoreDataStatus.ELIGIBLE_TO_CHANGE
                    !storeInfoEnable -> ChangeStoreDataStatus.NOT_ELIGIBLE_TO_CHANGE
                    else -> null
                }
            }

            else -> ChangeStoreDataStatus.HIDDEN
        }
    }

    /**
     * Null codes and names become empty strings and names are trimmed. Any approval status other
     * than exactly "APPROVED", null included, marks the brand as in review, and input order is
     * kept.
     */
    @JvmStatic
    fun toBrandUiModels(brands: List<BrandResponse>): ArrayList<BrandUIModel> {
        return brands.map {
            BrandUIModel(
                code = it.code ?: "",
                name = it.name?.let { name -> name.trim() } ?: "",
                inReview = it.brandApprovalStatus != "APPROVED"
            )
        }.toCollection(ArrayList())
    }
}
