package productedit

import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import retrofit2.Response

/**
 * The correction flow's first step (GetAddEditProductUseCase.loadProduct, ChainedMapper mode 21): kind 0
 * takes the product-level-3 answer and hands on its value, failing on an unsuccessful response as
 * the edit and quick-edit flows' unwrap steps do.
 */
class ProductResponseMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        ApiResponses.unwrapValue(p1 as Response<*>, true) as ProductLevel3Response
}
