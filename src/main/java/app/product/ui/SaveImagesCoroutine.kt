/*
 * Writes the photo screen's image edits to the add-product repository and then closes the
 * activity. With a product code, the selected and all-images copies go to the variant lists.
 * Without one, all images are padded with empty entries first.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity

class SaveImagesCoroutine(
    val activity: ProductEditCommonPhotoActivity
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        viewModel.logger.logMessage("save images")
        val hasProductCode = viewModel.hasProductCode()
        val list = viewModel.pendingImages
        val repository = viewModel.addProductRepository
        if (hasProductCode) {
            val copySelectedImages = viewModel.copySelectedImages()
            val copyAllImages = viewModel.copyAllImages()
            repository.updateVariantImageLists(copySelectedImages, copyAllImages, list)
        } else {
            val allImages = viewModel.copyAllImages()
            val padded = viewModel.padWithEmptyImages(allImages)
            repository.updateImagesChanged(padded, list)
        }
        // Finishing comes only after the repository has been updated.
        activity.finish()
    }
}
