package app.sort

import biometric.crypto.ToastFactory
import com.midarix.blibli.mta.imagepicker.R
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

/**
 * Builds the gallery toast, keeps it on the activity and shows it with the height
 * of the bottom container.
 */
class GalleryToastCoroutine(private val activity: ImagePickerGalleryActivity) {

    suspend operator fun invoke() {
        val message = activity.getString(R.string.mtaip_reselect_images_limit_reached)
        val height = activity.binding.bottomContainer.height
        val duration = 5000 // duration of toast
        val visibleLimit = 2
        val ic = true
        // A finishing or destroyed activity gets no toast and keeps whatever bannerController it
        // already had.
        if (!activity.isActivityDestroyed()) {
            // When create returns null, bannerController becomes null and show is never called.
            activity.bannerController = ToastFactory.create(
                activity,
                message,
                duration.toLong(),
                visibleLimit,
                ic
            )?.apply {
                show(height, null)
            }
        }
    }
}
