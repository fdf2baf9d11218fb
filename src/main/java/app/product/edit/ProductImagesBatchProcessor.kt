/*
 * Creates image models from a list of strings in parallel on Dispatchers.IO and publishes them as
 * the selection, then processes each one. It shows a toast if any result has an error, stores the
 * results and refreshes the submit state from canProceed.
 */
package app.product.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.midarix.blibli.mta.R

suspend fun AddEditProductMediaBaseActivity.ProductImagesBatchProcessor(
    durations: List<String>,
) = coroutineScope {
    // awaitAll keeps input order, so models line up with durations; an empty list yields empty
    // results and no toast.
    val imageModels = durations.map {
        async(Dispatchers.IO) {
            ProductImageCreator(it)
        }
    }.awaitAll()

    setSelectedImageUris(imageModels)

    val selectedImages = imageModels.map {
        async(Dispatchers.IO) { ProductImageProcessor(it) }
    }.awaitAll()

    if (selectedImages.any { it.hasError }) {
        showToastWithGravity(
            0,
            getString(
                R.string.product_message_warning_image_quality_fail_toast,
                addEditProductConfigRepository.getRejectImageLimit(),
                addEditProductConfigRepository.getImageQuality()
            )
        )
    }

    setImageModels(selectedImages)
    setSubmitEnabled(canProceed())
}
