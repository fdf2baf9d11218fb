/*
 * Finds which of the given image path strings no longer exist as files, checking on the IO
 * dispatcher, and then deselects each missing one and removes it from the activity.
 */
package app.sort

import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Remove imagens selecionadas que nao existem mais no dispositivo */
suspend fun DeletedImagesSyncCoroutine(uris: ArrayList<String>, activity: ImagePickerGalleryActivity) {
    val validFiles = withContext(Dispatchers.IO) {
        ExistingFileFilterCoroutine(uris)
    }
    // Equal sizes mean nothing was filtered out, so the set difference is skipped.
    if (uris.size != validFiles.size) {
        val deletedImages = uris.toSet() - validFiles.toSet()
        deletedImages.forEach { uri ->
            activity.selectedImageAdapter?.deselectUri(uri)
            activity.removeImage(uri)
        }
    }
}
