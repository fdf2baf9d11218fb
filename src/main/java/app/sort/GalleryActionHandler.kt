/*
 * Acts as one function object that runs one of five gallery UI actions chosen by the constructor's
 * type: 0 folder selection, 1 close, 2 camera button, 3 Instagram button, and any other value the
 * dialog action that opens this app's system settings page. The argument is cast to the type each
 * action expects, so a mismatched argument throws ClassCastException. Type 0 is the exception and
 * does nothing for a non-Int. Every action returns Unit, or null for type 0.
 */
package app.sort

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import app.ui.dialog.ModalDialogHelper
import navigation.ActivityResultHelper

/** Handlers para eventos da galeria */
class GalleryActionHandler(private val activity: ImagePickerGalleryActivity, private val type: Int) : (Any?) -> Any? {
    private fun onFolderSelected(position: Int) {
        // Clamps the position to the last folder. For example, position 7 with three folders
        // becomes 2. With an empty list the index becomes -1, getOrNull returns null, and the
        // title is blank.
        activity.currentPageIndex = position.coerceAtMost(activity.folderNames.lastIndex)
        activity.binding.titleText.text = activity.folderNames.getOrNull(activity.currentPageIndex).orEmpty()
        activity.loadImages()
    }
    private fun onCloseClicked(modalDialogHelper: ModalDialogHelper) {
        activity.finish()
    }
    private fun onCameraClicked(view: View) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.trackButtonClick("Camera")
            activity.launchCamera()
        } else {
            // The camera launches only when the permission is already granted. Otherwise
            // permission is requested with request code 1 and the click ends here.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }
    private fun onInstagramClicked(view: View) {
        activity.trackButtonClick("Instagram")
        val hasSession = activity.loginSessionRepository.getAccessToken().isNotEmpty()
        val hasToken = activity.loginSessionRepository.preferences.getString("instagramShortLivedToken", "").orEmpty().isNotEmpty()
        // Login is launched only when both the access token and the short-lived token are empty.
        // Either one alone goes straight to the flow, with a null username.
        if (!hasSession && !hasToken) {
            ActivityResultHelper.launchInstagramLogin(activity, activity.getBindingArguments(), activity.galleryLauncher)
        } else {
            ActivityResultHelper.launchInstagramFlow(activity, activity.galleryLauncher, activity.getBindingArguments(), null)
        }
    }
    private fun onDialogActionClicked(modalDialogHelper: ModalDialogHelper) {
        modalDialogHelper.dismissDialog()
        // Builds a "package" scheme URI from this app's package name to open its system details
        // screen.
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null)))
    }
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> (p1 as? Int)?.let { onFolderSelected(it) }
            1 -> onCloseClicked(p1 as ModalDialogHelper)
            2 -> onCameraClicked(p1 as View)
            3 -> onInstagramClicked(p1 as View)
            else -> onDialogActionClicked(p1 as ModalDialogHelper)
        }
    }
}
