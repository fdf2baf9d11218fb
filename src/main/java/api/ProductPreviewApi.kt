package api

import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import product.addedit.ProductPreviewResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The product preview of the add/edit product screen (ProductPreviewController.showProductPreview): the
 * previewed product goes as the body, under the product API's products path; a failure reaches the
 * repository, which hands it on as the response's error code.
 */
interface ProductPreviewApi {
    @POST("product-external/api/products/product-preview")
    suspend fun fetchProductPreview(@Body productPreview: ProductPreviewUiModel): ProductPreviewResponse
}
