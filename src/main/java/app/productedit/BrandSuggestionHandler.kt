/*
 * Holds edit-flow steps bound to an EditFlowUseCase and a brand text, chosen by mode. Mode 0 turns
 * a ProductLevel3Response into one observable that zips five loads and combines them through
 * EditFlowModelBuilder. Any other mode takes a brand-suggestion answer and updates the form's
 * brand code and approval status from its first entry.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductCreationBrandSuggestionResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import io.reactivex.Observable
import app.productlist.DelegatingFunction
import app.sdk.SdkRegistry
import app.util4.ApiResponses
import app.productedit.EditFlowModelBuilder as ProductLevel3Callback
import retrofit2.Response

class BrandSuggestionHandler(
    val owner: EditFlowUseCase,
    val brandValue: String,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val response1 = p1 as ProductLevel3Response
                // All five loads start from the same response. zip emits only after each one has
                // emitted, pairing their first values, and an error from any of them ends the
                // combined observable.
                val categoryAttributes = owner.categoryAttributeLoader.load(response1.categoryId, response1)
                val brandObservable = owner.loadBrand(brandValue, response1)
                val pickupPoints = owner.loadPickupPoints(response1.getSafePickupPointCodes())
                val fbbPickupPoints = owner.loadPickupPoints(response1.getSafeFbbPickupPointCodes())
                // A null productCode skips the vendor-note call and uses an empty
                // VendorNoteResponse, so zip still gets its fifth value.
                val vendorNote = response1.productCode?.let { productCode ->
                    owner.productRepository.productApi.getVendorNote(productCode)
                        .map(
                            ChainedMapper(
                                DelegatingFunction(
                                    ApiResponses, 4
                                ), 19
                            )
                        )
                } ?: Observable.just(VendorNoteResponse())
                // The combiner runs through ChainedMapper's five-argument apply, which never reads
                // mode 18. EditFlowModelBuilder receives the five values in the order listed.
                Observable.zip(
                    categoryAttributes,
                    brandObservable,
                    pickupPoints,
                    fbbPickupPoints,
                    vendorNote,
                    ChainedMapper(ProductLevel3Callback(response1), 18)
                )
            }
            else -> {
                val response = p1 as Response<*>
                val response1 = response.body() as PartnersRestListResponse<*>?
                val brand: BrandUiModel = (owner as FeedbackConfigPresenter).editFlowModel.addEditProductUiModel.productInformationUiModel.brand
                // Only the first suggestion counts; a null body, null content or an empty list all
                // mean no suggestion.
                val content = response1?.content
                val suggestion = if (content != null) {
                    content.firstOrNull()
                } else {
                    null
                } as ProductCreationBrandSuggestionResponse?
                val c = brandValue
                // There are three outcomes. An exact match copies the suggestion's attribute code
                // and approval status. No suggestion, or a value that differs even ignoring case,
                // clears both. A match only when case is ignored, e.g. "abc" against "ABC", leaves
                // the brand unchanged.
                if (suggestion == null || suggestion.value.equals(c, false) || !suggestion.value.equals(c, true)) {
                    if (suggestion != null && suggestion.value == c) {
                        brand.brandCode = SdkRegistry.orEmpty(suggestion.predefinedAllowedAttributeCode)
                        brand.brandApprovalStatus = SdkRegistry.orEmpty(suggestion.brandApprovalStatus)
                    } else {
                        brand.brandCode = ""
                        brand.brandApprovalStatus = ""
                    }
                }
                Unit
            }
        }
    }
}
