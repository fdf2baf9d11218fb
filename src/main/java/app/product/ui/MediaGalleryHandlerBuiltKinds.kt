package app.product.ui

// The kinds of app.product.ui.MediaGalleryHandler that live code builds (copied unchanged from MediaGalleryHandler.kt,
// which stays out: kinds 0, 2 and 3 are built by nothing live): 1 (AddEditProductMediaGalleryActivity), and the
// else branch that keeps every path returning. Only this comment, the imports and kind 1's two calls on the
// activity's image adapter (imageAdapter.submitList / notifyDataSetChanged) are new.

import androidx.lifecycle.lifecycleScope
import app.product.edit.ProductImagesBatchProcessor
import app.util4.booleanOrTrue
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import kotlinx.coroutines.launch

// kind selects which of the bundled callbacks this instance performs
class MediaGalleryHandler(
    val activity: AddEditProductMediaGalleryActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            1 -> {
                val list = o as List<com.midarix.blibli.mta.shared.product.model.ProductImageUiModel>?
                activity.imageAdapter.submitList(list)
                activity.imageAdapter.notifyDataSetChanged()
                val value = activity.viewModel.youtubeValidation.value as YoutubeValidationUiModel?
                activity.setSubmitEnabled(booleanOrTrue(value?.valid))
                val viewModel = activity.viewModel
                val maxImages = viewModel.remoteConfigHandler.getMaxProductImages()
                // Throws if the submitted list is null, even though the adapter already accepted
                // it.
                val size = list!!.size
                // Placeholders are built only for editable products; for example 3 images give 4
                // placeholders, which are then put before the images.
                val empty = if (viewModel.getProductUiModel().productEditable) viewModel.createPlaceholderImages(size + 1) else emptyList()
                // Placeholders are added only while the image count is below the limit.
                if (size < maxImages) {
                    viewModel.addPlaceholderImages(empty + list)
                }
                return Unit
            }
            else -> {
                val list = o as List<*>
                // Submit is disabled before batch processing so a second save cannot start
                // meanwhile.
                activity.setSubmitEnabled(false)
                activity.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    activity.ProductImagesBatchProcessor(list as List<String>)
                }
                return Unit
            }
        }
    }
}
