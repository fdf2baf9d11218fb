package app.product3

import app.productedit.BrandSuggestionHandler
import app.productedit.EditFlowUseCase

/**
 * The edit flow's load step after the level-3 unwrap (GetAddEditProductUseCase.loadProduct's edit branch builds kind 14, the only
 * kind): the same step as the correction flow's BrandSuggestionHandler mode 0 (category attributes, brand, pickup points,
 * FBB pickup points and vendor note zipped into the edit model), on the edit flow's use case.
 */
class ProductActionLambda(val kind: Int, val owner: Any?, val productSku: String?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        BrandSuggestionHandler(owner as EditFlowUseCase, productSku.orEmpty(), 0).invoke(p1)
}
