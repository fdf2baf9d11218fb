package repository

import api.ProductPreviewApi
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import product.addedit.ProductPreviewResponse

/** The product preview's data (ProductPreviewController): the preview request over its API. */
class ProductRepository(private val api: ProductPreviewApi) {

    /** A failed request comes back as a response carrying the failure as its error code. */
    suspend fun fetchProductPreview(productPreview: ProductPreviewUiModel): ProductPreviewResponse =
        try {
            api.fetchProductPreview(productPreview)
        } catch (e: Exception) {
            ProductPreviewResponse(errorCode = e.message ?: e.javaClass.name)
        }
}
