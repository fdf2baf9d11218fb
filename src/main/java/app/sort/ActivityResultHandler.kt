/*
 * Routes an ActivityResult by the constructor's type: 0 takes the gallery path and any other value
 * takes the camera path. Both paths ignore results whose code is not RESULT_OK. The gallery path
 * checks, in order, a list of selected image strings inside a nested bundle, then an Instagram
 * username extra, then a rate-limit flag, and acts only on the first that applies. The camera path
 * shows the activity's loading dialog, creating it on first use, before it launches
 * CapturedImageHandler in the activity's lifecycle scope.
 */
package app.sort

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import kotlinx.coroutines.launch
import navigation.ActivityResultHelper

/** Handler para resultados da galeria */
class ActivityResultHandler(private val activity: ImagePickerGalleryActivity, private val type: Int) : ActivityResultCallback<ActivityResult> {
    private fun handleGalleryResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val resultData = activityResult.data
            if (resultData != null) {
                val imagePickerResultBundle = resultData.getBundleExtra("imagePickerBundle")
                // A missing bundle or list yields null here, so the check falls through to the
                // username branch.
                val selectedImages = imagePickerResultBundle?.getStringArrayList("imageGalleryIntentExtra")
                val configuredUsername = resultData.getStringExtra("instagramUsername").orEmpty()
                when {
                    // A non-null but empty list still takes this branch and does nothing, so the
                    // username and rate-limit branches are skipped even when those extras are
                    // present.
                    selectedImages != null -> {
                        if (selectedImages.isNotEmpty()) {
                            // Exactly one image goes to single-image editing. Two or more, for
                            // example three paths, go to the multi-image editor.
                            if (selectedImages.size == 1) {
                                activity.editSingleImage(selectedImages[0])
                            } else {
                                activity.openImageEditor(selectedImages)
                            }
                        }
                    }
                    // orEmpty turns a missing extra into an empty string, so this branch is
                    // skipped.
                    !configuredUsername.isBlank() -> {
                        ActivityResultHelper.launchInstagramFlow(activity, activity.galleryLauncher, activity.getBindingArguments(), configuredUsername)
                    }
                    resultData.getBooleanExtra("showRateLimitError", false) -> {
                        // launchWhenResumed holds the block until the activity's lifecycle is at
                        // least resumed.
                        activity.lifecycleScope.launchWhenResumed {
                            GalleryToastCoroutine(activity)()
                        }
                    }
                }
            }
        }
    }
    private fun handleCameraResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The dialog is stored on the activity, so later results reuse it.
            if (activity.dialog == null) {
                activity.dialog = ViewUtils.createLoadingDialog(activity)
            }
            ViewUtils.showDialog(activity.dialog)
            activity.lifecycleScope.launch {
                CapturedImageHandler(activity)()
            }
        }
    }
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> handleGalleryResult(result)
            else -> handleCameraResult(result)
        }
    }
}
