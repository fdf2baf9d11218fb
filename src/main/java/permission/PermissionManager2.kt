package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The voucher list's calendar permission, asked from a fragment (VoucherListFragment's stop flow: VoucherListAction kind 1
 * builds it with the fragment, "launchFromFragment" and mode "modeRemove"). [launch] asks for the calendar permissions
 * (request code 7, which the fragment's onRequestPermissionsResult hands back to [handler]); when every permission asked
 * for was granted [onGranted] runs, else [onDenied]. The screen is held through a WeakReference; nothing runs once it is gone.
 * The activity form of the same helper is [PermissionHelper].
 */
class PermissionManager2(
    private val activityReference: WeakReference<out Activity>?,
    private val fragmentReference: WeakReference<out Fragment>?,
    private val onGranted: Function0<*>,
    private val onDenied: Function0<*>,
    val launchMode: String,
    val mode: String,
    val flags: Int,
) {

    fun launch() {
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val fragment = fragmentReference?.get()
        if (launchMode == "launchFromFragment" && fragment != null) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, PermissionHelper.REQUEST_CODE)
            return
        }
        val activity = activityReference?.get() ?: fragment?.activity ?: return
        ActivityCompat.requestPermissions(activity, permissions, PermissionHelper.REQUEST_CODE)
    }

    fun handler(grantResults: IntArray) {
        if (fragmentReference?.get() == null && activityReference?.get() == null) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onDenied()
        }
    }
}
