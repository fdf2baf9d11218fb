package product.addedit

/**
 * What a product preview request answers (ProductPreviewController's event): a blank [errorCode]
 * opens the preview, any other shows the preview error dialog (ShowPreviewErrorCoroutine).
 */
data class ProductPreviewResponse(
    val errorCode: String = ""
)
