package app.compose5

// The indexes of app.compose5.PackageLambda that live code builds (copied unchanged from PackageLambda.kt, which stays
// out): 1 (PackageListContent's package key) and the product-edit flow's response steps 17, 18, 19, 21 and 28 (the edit and quick-edit loads' product, through the
// alias ResponseMapper in GetAddEditProductUseCase), 22, 24, 25, 26, 27
// and the else branch (29). The semantics-tag indexes (0, 2-16), whose test tags sit in a class declared nowhere, are
// built by nothing live (0 only by PackageItemContent, which stays out). Only this comment and the imports are new.

import androidx.compose.ui.ExperimentalComposeUiApi
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditNameEditableResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import retrofit2.Response
import app.util4.ApiResponses
import app.product.mapper.toPickupPointUiModels

/**
 * Single function object whose behaviour is picked by index, so one class stands in for many small
 * lambdas. Callers must pass the argument type each index casts to, or the cast throws
 * ClassCastException.
 */
@OptIn(ExperimentalComposeUiApi::class)
class PackageLambda(val index: Int) : (Any?) -> Any? {
    /**
     * Semantics branches return Unit; the Response branches return the response itself or its
     * unwrapped value, so the result type depends on index.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // Used as the lazy list key, so package IDs must be unique within a list or Compose
        // rejects the duplicate key.
        1 -> (p1 as OrderExternalPackageUiModel).packageId
        // checkSuccess runs before the response is passed on, so an unsuccessful response stops
        // here rather than reaching the next step.
        17 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        18 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        19 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        21 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductLevel3Response
        22 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as Boolean
        // A null body or null content yields an empty list instead of null, so the mapping in
        // index 25 always gets a list.
        24 -> ((p1 as Response<*>).body() as PartnersRestListResponse<*>?).let { it?.content } ?: emptyList<Any>()
        25 -> (p1 as List<com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse>).toPickupPointUiModels()
        26 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        27 -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
        28 -> ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductLevel3Response
        else -> { p1 as Response<*>; ApiResponses.checkSuccess(p1); p1 }
    }
}
