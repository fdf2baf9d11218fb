/*
 * Requests image-reading permission for the gallery picker and runs a success callback once access
 * is available. requestPermissions picks the permissions by API level, stores the callback and
 * either runs it at once or asks the system with request code 4. The host must forward the outcome
 * to onRequestPermissionsResult, which invokes the stored callback or, after a permanent denial,
 * may show a dialog leading to the app's settings. pendingSettings carries state between
 * successive results.
 */
package teldavan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.order.actions.ResponseLambda
import androidx.core.app.ActivityCompat
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import permission.PermissionHandler
import java.lang.ref.WeakReference

class PermissionRequester2(val activityRef: WeakReference<Activity>?) : PermissionHandler(activityRef) {

    /**
     * API 33 and up read images through READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    val storagePermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE

    val visualPermission: String = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    /**
     * Set when a denial still allows a rationale; the next permanent denial only clears it, and
     * the one after that shows the settings dialog.
     */
    var pendingSettings: Boolean = false
    /**
     * Null until requestPermissions runs, so a granted result before that invokes nothing.
     */
    var grantedCallback: (() -> Unit)? = null

    override fun getPermissionUtilName(): String {
        return "com.midarix.blibli.mta.base.root.core.util.permission.ReadWriteExternalStoragePermissionUtil"
    }

    fun requestPermissions(onGranted: () -> Unit) {
        val act = currentActivity() ?: return
        grantedCallback = onGranted
        // android 14 comp
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val storage = hasPermission(act, storagePermission)
            val visual = hasPermission(act, visualPermission)
            if (!storage && !visual) {
                // If activityRef is null or cleared, no request is sent and the stored callback
                // stays pending.
                activityRef?.get()?.let { activity ->
                    ActivityCompat.requestPermissions(activity, arrayOf(storagePermission, visualPermission), 4)
                }
            } else {
                onGranted()
            }
        } else {
            // Below API 34 both the read permission and the inherited writePermission must be held
            // to skip the request.
            val storage = hasPermission(act, storagePermission)
            val write = hasPermission(act, writePermission as String)
            if (storage && write) {
                onGranted()
            } else {
                activityRef?.get()?.let { activity ->
                    ActivityCompat.requestPermissions(activity, arrayOf(storagePermission, writePermission as String), 4)
                }
            }
        }
    }

    fun hasVisualPermission(activity: ImagePickerGalleryActivity): Boolean {
        return hasPermission(activity, visualPermission)
    }

    fun hasStoragePermission(activity: ImagePickerGalleryActivity): Boolean {
        return hasPermission(activity, storagePermission)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val act = currentActivity() ?: return
        val isStorageRequest = requestCode == 4 || requestCode == 3
        // Example on API 34 with grantResults [DENIED, GRANTED]: hasPartialResult is true, so the
        // callback runs whatever the request code; on API 33 the same array reaches the denied
        // branch, because only the first entry is checked.
        val hasPartialResult = grantResults.find { it == PackageManager.PERMISSION_GRANTED } != null
        // An empty grantResults makes all three checks false, so nothing happens.
        val hasCompleteResult = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        val hasDenied = grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && hasPartialResult) {
            // Handle Android 14+ partial permission grant scenario
            grantedCallback?.invoke()
        } else if (isStorageRequest && hasCompleteResult) {
            // Even with the first entry granted, the callback runs only after rechecking that both
            // permissions are now held.
            val storage = hasPermission(act, storagePermission)
            val write = hasPermission(act, writePermission as String)
            if (storage && write) {
                grantedCallback?.invoke()
            }
        } else if (isStorageRequest && hasDenied) {
            val isDeniedForever =
                !ActivityCompat.shouldShowRequestPermissionRationale(act, permissions.first())
            if (isDeniedForever) {
                if (pendingSettings) {
                    pendingSettings = false
                } else {
                    currentActivity()?.let { activity ->
                        val dialogTitle = activity.getString(2131953012)
                        val dialogSubText = activity.getString(2131953011)
                        ConfirmDialog(
                            activity,
                            icon = 2,
                            title = dialogTitle,
                            message = dialogSubText
                        ).apply {
                            // The positive button opens the app's settings page through
                            // PermissionDialogAction mode 0.
                            setPositiveButton(
                                text = activity.getString(2131951922),
                                listener = { PermissionDialogAction(activity, 0)(it) },
                            )
                            setNegativeButton(
                                text = activity.getString(2131953303),
                                listener = { ResponseLambda(22)(it) },
                            )
                            showCancelable(true)
                        }
                    }
                }
            } else {
                pendingSettings = true
            }
        }
    }

    companion object {

        fun hasPermission(activity: Activity, permission: String): Boolean {
            val hasPermission = ContextCompat.checkSelfPermission(activity, permission)
            return hasPermission == PackageManager.PERMISSION_GRANTED
        }
    }
}
