/*
 * Writes a media gallery's images and video URL into the add/edit product repository, with an
 * empty list as the second images argument.
 */
package app.product.creation

import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import kotlinx.coroutines.CoroutineScope

class SaveVideoLambda(
    val viewModel: AddEditProductViewModel,
    val gallery: ProductMediaGalleryUiModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mediaRepository = viewModel.addProductRepository
        mediaRepository.updateImagesChanged(gallery.images.value, emptyList())
        // The third argument is true only when the video URL contains non-blank text.
        mediaRepository.updateMediaGallery(gallery.videoUrl, false, !gallery.videoUrl.isBlank(), false)
    }

}
