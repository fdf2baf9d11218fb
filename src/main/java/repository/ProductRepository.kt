package repository

import app.product.edit2.ProductPreviewFileRepository
import com.midarix.blibli.mta.lib.model.exception.FileErrorException
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import product.addedit.ProductPreviewResponse

/**
 * The product preview's data (ProductPreviewController): the previewed product is saved on the device as the
 * preview file that ProductPreviewActivity reads (the compiled preview use case, ConsumerWrapper kind 27,
 * saves it the same way); a file error comes back as the response's error code, blank when it is saved.
 */
class ProductRepository(private val previewRepository: ProductPreviewFileRepository) {

    suspend fun fetchProductPreview(productPreview: ProductPreviewUiModel): ProductPreviewResponse =
        try {
            previewRepository.saveProductPreview(productPreview)
            ProductPreviewResponse()
        } catch (e: FileErrorException) {
            ProductPreviewResponse(errorCode = e.code)
        }
}
