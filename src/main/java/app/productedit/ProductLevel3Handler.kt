/*
 * Holds two edit-flow steps on a ProductLevel3Response. Mode 0 stores the response on the
 * EditFlowRepository. Any other mode starts three loads from the stored response and zips them
 * through VariantCallbackFunction.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import io.reactivex.Observable
import app.product.edit2.ProductEditRepository
import app.product.variant.VariantCallbackFunction
import app.compose5.PackageLambda

class ProductLevel3Handler(
    val owner: EditFlowRepository,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Cast in every mode, so p1 must be a ProductLevel3Response even though the other modes
        // read only the stored one.
        val res = p1 as ProductLevel3Response
        when (mode) {
            0 -> {
                owner.productLevel3Response = res
                return Unit
            }
            else -> {
                val featureStatus = owner.productRepository.productApi.isSyncStockModeAllowed()
                    .map(FunctionAdapter(26, PackageLambda(22)))
                // Reads owner.productLevel3Response, so mode 0 must already have stored a
                // response.
                val categoryId = owner.productLevel3Response.categoryId
                val categoryAttributes = owner.categoryAttributeLoader.load(categoryId, owner.productLevel3Response)
                val pickupPoints = owner.loadPickupPoints(owner.productLevel3Response.getSafePickupPointCodes())
                // zip emits once all three sources have emitted, combining them through
                // ChainedMapper's three-argument apply; an error in any source ends it.
                return Observable.zip(
                    featureStatus,
                    categoryAttributes,
                    pickupPoints,
                    ChainedMapper(VariantCallbackFunction(owner, 6), 8)
                )
            }
        }
    }
}
