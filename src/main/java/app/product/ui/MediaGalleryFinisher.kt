/*
 * Closes the media gallery screen. It first calls submitVideoUrl(false) only when
 * shouldConfirmExit is true, and finish runs in both cases.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity

class MediaGalleryFinisher(private val activity: AddEditProductMediaGalleryActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.shouldConfirmExit()) {
            activity.viewModel.submitVideoUrl(false)
        }
        activity.finish()
    }
}
