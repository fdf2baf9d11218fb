package navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

/**
 * Opens the image picker gallery through [launcher] (registered for an Intent), with [extras] as the
 * picker's options (maxCount, singleMode, allowGif, capturedImageFolder, ...).
 */
@Suppress("UNCHECKED_CAST")
fun Activity.launchWithExtras(launcher: ActivityResultLauncher<*>, vararg extras: Pair<String, Any?>) {
    val intent = Intent(this, ImagePickerGalleryActivity::class.java)
    intent.putExtras(bundleOf(*extras))
    (launcher as ActivityResultLauncher<Intent>).launch(intent)
}
