package product.addedit

/**
 * What saving a product preview answers (ProductRepository, ProductPreviewController's event): a blank
 * [errorCode] opens the preview, any other shows the preview error dialog (ShowPreviewErrorCoroutine).
 */
data class ProductPreviewResponse(
    val errorCode: String = ""
)
