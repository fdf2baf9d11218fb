package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import java.lang.ref.WeakReference

/**
 * Base of the screens' permission helpers: holds the screen weakly ([reference]) and hands the result of its
 * permission request ([requestCode]) on to [onPermissionResult]. The screens forward their
 * onRequestPermissionsResult to [onPermissionsResult] (also named [handlePermissionResult]).
 */
open class PermissionHandler(private val reference: WeakReference<out Activity>?) {

    /** The storage write permission that the storage checks ask for besides the read one. */
    val writePermission: String? = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /** The screen, while it is alive. */
    fun currentActivity(): Activity? = reference?.get()

    fun getTarget(): Activity? = currentActivity()

    /** The helper's name in the logs, under the names the helpers give it. */
    open fun getTag(): String = getPermissionUtilName()
    open fun getPermissionUtilName(): String = javaClass.name

    /** The code of this helper's permission request; -1: none. */
    open fun requestCode(): Int = -1

    /** The code of the result of the settings screen this helper opens; -1: none. */
    open fun resultCode(): Int = -1

    /** The result of this helper's permission request; true when every permission asked for was granted. */
    open fun onPermissionResult(permissionGranted: Boolean) = Unit

    /** A screen's permission result: handled when it answers this helper's request and the screen is still alive. */
    fun onPermissionsResult(grantResults: IntArray, requestCode: Int) {
        if (requestCode != requestCode() || currentActivity() == null) return
        onPermissionResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    fun handlePermissionResult(grantResults: IntArray, requestCode: Int) = onPermissionsResult(grantResults, requestCode)
}
