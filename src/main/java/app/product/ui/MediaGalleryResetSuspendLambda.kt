/*
 * Submits the gallery's video URL with a true flag, then runs the activity's shouldAutoLoad step
 * on the same activity.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity

internal suspend fun MediaGalleryResetSuspendLambda(activity: com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity) {
    AddEditProductMediaGalleryActivity.INITIAL_STATE
    activity.viewModel.submitVideoUrl(true)
    AddEditProductMediaGalleryActivity.shouldAutoLoad(activity)
}
