/*
 * Suspends for 1000 ms. Then, if the launching intent carries a non-empty instagramUsername extra,
 * it shows a snackbar with the username hint, offset by the bottom view's current height. A
 * missing intent or extra gives an empty name, and nothing is shown.
 */
package instagram.gallery

import com.midarix.blibli.mta.imagepicker.R
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import kotlinx.coroutines.delay

suspend fun usernameHintCoroutine(activity: InstagramGalleryActivity) {
    delay(1000)
    val username: String = activity.intent?.getStringExtra("instagramUsername") ?: ""
    if (username.length > 0) {
        val massage: String = activity.getString(R.string.lbl_instagram_validate_username_hint, username)
        activity.showSnackbarWithDuration(
            activity.binding.bottomView.getHeight(),
            massage
        )
    }
}
