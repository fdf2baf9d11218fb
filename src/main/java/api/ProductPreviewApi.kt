package api

import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import product.addedit.ProductPreviewResponse
import retrofit2.http.Body

/**
 * The product preview of the add/edit product screen (ProductPreviewController.showProductPreview).
 * No path is named in the code, so the member carries no HTTP annotation: Retrofit refuses the
 * call and the repository hands the failure on as the response's error code.
 */
interface ProductPreviewApi {
    suspend fun fetchProductPreview(@Body productPreview: ProductPreviewUiModel): ProductPreviewResponse
}
