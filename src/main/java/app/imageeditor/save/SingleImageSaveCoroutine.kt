/*
 * Runs the single-image save flow by calling routeToUCrop with the activity.
 */
package app.imageeditor.save

import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity

class SingleImageSaveCoroutine(private val activity: ImageEditorSingleImageActivity) {

    suspend operator fun invoke() {
        ImageEditorSingleImageActivity.routeToUCrop(activity)
    }
}
