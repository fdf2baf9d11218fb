package app.async

import app.productedit.SubmitEditProductUseCase
import app.productedit.SubmitVariantUseCase
import com.midarix.blibli.mta.lib.model.request.product.edit.EditProductLevel3Request
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditPriceStockInfoRequestV2
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The step after the image upload of the product edits: the upload's result is dropped and the
 * request is sent. Kind 26 sends the product detail edit (SubmitEditProductUseCase), kind 27 the
 * price and stock edit of the variants (SubmitVariantUseCase); both read the answer on.
 */
class ProductEditSubmitStep(
    private val kind: Int,
    private val useCase: Any,
    private val request: Any,
) : Function<Any, ObservableSource<*>> {

    override fun apply(uploaded: Any): ObservableSource<*> = when (kind) {
        26 -> {
            val editRequest = request as EditProductLevel3Request
            (useCase as SubmitEditProductUseCase).productRepository.productApi
                .editProductDetails(editRequest.productSku, editRequest)
        }
        else -> (useCase as SubmitVariantUseCase).repository.productApi
            .editPriceStockVariants(request as ProductEditPriceStockInfoRequestV2)
    }
}
