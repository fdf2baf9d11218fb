/*
 * Reads the saved product preview JSON file and emits its UTF-8 text into the preview view model's
 * flow.
 */
package app.product.creation

class ProductPreviewLoader(private val viewModel: ProductPreviewViewModel) {

    suspend fun load() {
        // Any read failure is logged and becomes an empty string, so the loader does not throw.
        val json = try {
            val file = viewModel.productPreviewRepository.fileStorage.readFile("product-preview.json")
            String(file, Charsets.UTF_8)
        } catch (e: Exception) {
            val logger = viewModel.productPreviewRepository.logger
            logger.logError("Failed to get product preview V2", e)
            ""
        }
        viewModel.previewJson.emit(json)
    }
}
