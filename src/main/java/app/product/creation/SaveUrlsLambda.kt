/*
 * Saves the given gallery images through the view model's gallery media repository, passing an
 * empty second list.
 */
package app.product.creation

import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel

class SaveUrlsLambda(
    val viewModel: ProductMediaGalleryViewModel,
    val images: ArrayList<ProductImageUiModel>
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.galleryMediaRepository.saveImages(images, emptyList())
    }
}
