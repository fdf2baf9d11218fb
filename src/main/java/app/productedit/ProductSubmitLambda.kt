/*
 * Puts two steps of the add-product flow behind one function, chosen by id. Id 0 stores a
 * generated product code on the use case and its UI model. Any other id starts a brand search or
 * emits a ready-made success response.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.util4.ApiResponses
import app.product.catalog.ResponseMapper
import app.product.creation2.CreationResultMapper
import app.product3.ProductActionLambda
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

class ProductSubmitLambda(val owner: SubmitAddProductUseCase, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val it = p1 as Response<*>
                return run {
                    val uiModel = owner.addEditUiModel

                    // The unwrapped value must be a String; anything else, including null, fails
                    // this cast with an exception before any code is stored or logged.
                    val productCode = ApiResponses.unwrapValue(it, true) as String

                    owner.logger.value.log("generate product code success on add product")

                    owner.productCode = productCode
                    uiModel.productCode = productCode
                    Unit
                }
            }
            else -> {
                return run {
                    val brandName = owner.addEditUiModel.productInformationUiModel.brand.brandName

                    // Only a non-blank brand name triggers a search for a single product (page 0,
                    // size 1). A blank or empty name skips the network call and emits a success
                    // wrapping an empty common response.
                    if (!brandName.isBlank()) {
                        owner.productRepository.productApi
                            .searchProducts(0, 1, false, brandName)
                            .map(CreationResultMapper(ResponseMapper(27), 12))
                            .map(CreationResultMapper(ProductActionLambda(23, owner, brandName), 8))
                    } else {
                        Observable.just(Response.success(GdnRestCommonResponse()))
                    }
                }
            }
        }
    }
}
