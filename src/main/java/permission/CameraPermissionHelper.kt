package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Asks for the camera permission before a photo is taken. The activity is held through a
 * WeakReference so the helper does not keep it alive. After a refusal the caller is told through
 * [onPermissionDenied] (which sends the user to the app settings); when the activity comes back
 * ([onCreate]) with the permission granted, [onPermissionGranted] runs.
 */
class CameraPermissionHelper(
    private val activityReference: WeakReference<out Activity>,
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: () -> Unit,
) {

    /** Set after a refusal, until the permission is seen granted on the activity's return. */
    private var waitingForSettings = false

    /** Called when the activity is created or restarted. */
    fun onCreate() {
        val activity = activityReference.get() ?: return
        if (waitingForSettings && isGranted(activity)) {
            waitingForSettings = false
            onPermissionGranted()
        }
    }

    /** Goes on when the camera may be used, otherwise asks for the permission. */
    fun checkCameraPermission() {
        val activity = activityReference.get() ?: return
        if (isGranted(activity)) {
            onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    /** The result of the permission request, as the activity received it. */
    fun handlePermissionResult(grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            waitingForSettings = false
            onPermissionGranted()
        } else {
            waitingForSettings = true
            onPermissionDenied()
        }
    }

    private fun isGranted(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val REQUEST_CODE = 101
    }
}
