/*
 * Runs one of several image-picker gallery actions, picked by an integer code, as a zero-argument
 * function object. Code 0 inflates the gallery layout binding and returns it. Every other code
 * runs a side effect on the activity and returns Unit. Code 2 shows the limited-access bottom
 * sheet and wires its two callbacks back to codes 4 and 5 of this same class, so the sheet's
 * buttons re-enter here.
 */
package app.sort

import android.Manifest
import androidx.core.app.ActivityCompat
import app.binding5.ImagePickerGalleryBinding as DetailLayoutBinding
import app.dialog3.LimitedAccessMediaBottomSheetFragment
import navigation.GuidelineNavigator
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

class ImagePickerActionLambda(
    private val activity: ImagePickerGalleryActivity,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> return DetailLayoutBinding.inflate(activity.layoutInflater)
            1 -> with(activity) {
                trackButtonClick("Read image guidelines")
                GuidelineNavigator.openImageGuidelines(this)
            }
            2 -> with(activity) {
                val fragment = LimitedAccessMediaBottomSheetFragment()
                // Code 4 re-requests media permissions; code 5 falls to the else branch and opens
                // the app's system settings page.
                fragment.adapterFirst = ImagePickerActionLambda(this, 4)
                fragment.adapterSecond = ImagePickerActionLambda(this, 5)
                fragment.show(
                    supportFragmentManager,
                    "com.midarix.blibli.mta.imagepicker.bottomsheet.LimitedAccessMediaBottomSheetFragment",
                )
            }
            3 -> {
                val adapter = activity.selectedImageAdapter
                adapter?.selectedUris?.let {
                    // Exactly one selected URI goes to the single-image editor; zero or several
                    // open the editor with null. A null adapter or null selectedUris does nothing.
                    if (it.size == 1) {
                        // edit single image
                        activity.editSingleImage(it[0])
                    } else {
                        activity.openImageEditor(null)
                    }
                }
            }
            // Asks for both full and user-selected image access with request code 9, so the result
            // reaches the activity's permission-result callback under that code.
            4 -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), 9)
            else -> activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null)))
        }
        // Only code 0 returns early with a binding; all other branches end here.
        return Unit
    }
}
