package app.sort

import android.net.Uri
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the result of a camera capture operation.
 *
 * Saves the captured image to app-internal storage with EXIF correction off the main thread,
 * clears the camera URI, dismisses the dialog, and hands the saved path to the activity
 * when it is not blank.
 */
class CapturedImageHandler(
    private val activity: ImagePickerGalleryActivity
) {

    suspend operator fun invoke() {
        // Saving does file and bitmap work on the IO dispatcher; the lines after it resume on the
        // caller's context.
        val filePath = withContext(Dispatchers.IO) {
            CapturedImageSaver(activity).save()
        }
        // Reset whether or not saving succeeded.
        activity.cameraImageUri = Uri.EMPTY
        ViewUtils.dismissDialog(activity.dialog)
        // An empty path means the save failed, so nothing is opened for editing.
        if (filePath.isNotBlank()) {
            activity.editSingleImage(filePath)
        }
    }
}
