package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity

/**
 * Opens the Instagram screens of the image picker for a result. The picker's options go under
 * "imagePickerBundle" (as InstagramGalleryActivity reads them); the authorization screen returns the
 * account's "instagramUsername", and the gallery returns the chosen images under "imagePickerBundle".
 */
object ActivityResultHelper {

    /** No Instagram session yet: the authorization screen first. */
    @JvmStatic
    fun launchInstagramLogin(activity: Activity, arguments: Bundle, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, InstagramAuthorizationWebViewActivity::class.java)
        intent.putExtra("imagePickerBundle", arguments)
        launcher.launch(intent)
    }

    /** The Instagram gallery, for the account named by [username] when one is given. */
    @JvmStatic
    fun launchInstagramFlow(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        arguments: Bundle,
        username: String?,
    ) {
        val intent = Intent(activity, InstagramGalleryActivity::class.java)
        intent.putExtra("imagePickerBundle", arguments)
        if (username != null) intent.putExtra("instagramUsername", username)
        launcher.launch(intent)
    }
}
