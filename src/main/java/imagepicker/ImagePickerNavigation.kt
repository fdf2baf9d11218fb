package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import navigation.Navigator

/**
 * Registers the launcher of the gallery image picker on [activity]. When the picker returns
 * images, [onResult] gets their paths (the picker's "imageGalleryIntentExtra" list inside its
 * "imagePickerBundle"); a cancelled or empty pick calls nothing. Must be called before the activity
 * is started, as the result API requires.
 */
fun Navigator.registerImagePicker(
    activity: ComponentActivity,
    onResult: (List<String>) -> Unit
): ActivityResultLauncher<Intent> =
    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val paths = result.data
                ?.getBundleExtra("imagePickerBundle")
                ?.getStringArrayList("imageGalleryIntentExtra")
            if (!paths.isNullOrEmpty()) {
                onResult(paths)
            }
        }
    }

/** Opens the gallery image picker through [launcher] with the picker options [extras]. */
fun Navigator.launchImagePicker(
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    vararg extras: Pair<String, Any?>
) {
    val intent = Intent(context, ImagePickerGalleryActivity::class.java)
    intent.putExtras(bundleOf(*extras))
    launcher.launch(intent)
}
