/*
 * Saves every image of the preview activity to the gallery in parallel on the IO dispatcher, waits
 * for all results, and shows one snackbar summing them up.
 */
package app.imageeditor.save

import app.support2.AppHelpers
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SaveResultCoroutine(private val activity: ImageEditorMultipleImagePreviewActivity) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val resultList = activity.imageList.map { image ->
            coroutineScope.async(Dispatchers.IO) {
                SaveImageToGalleryCoroutine(activity, image).save()
            }
        }.let { AppHelpers.combineSuspend(it) }
        // A single false shows the failure message. An empty image list gives no false, so it
        // shows the success message.
        if (resultList.any { !it }) {
            val message = activity.getString(R.string.image_editor_save_failed_message)
            activity.showSnackbar(message)
        } else {
            val message = activity.getString(R.string.image_editor_save_success_message_multiple)
            activity.showSnackbarWithDuration(0, message)
        }
    }
}
