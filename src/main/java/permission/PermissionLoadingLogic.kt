package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.main.ErrorType
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import java.lang.ref.WeakReference

/**
 * The More page's calendar permission (the promo calendar sync), checked from a fragment: [permissionAskingAction]
 * is the launch mode that the fragment form of the calendar helper ([PermissionManager2]) names,
 * "launchFromFragment". [hasPermission] tells whether reading and writing the calendar is granted; the
 * fragment hands its permission result on to [onPermissionResult] (request code [PermissionHelper.REQUEST_CODE]),
 * and a refusal runs [onCancel]. [showError] is the fragment's error dialog. The fragment is held through a
 * WeakReference; nothing runs once it is gone.
 */
class PermissionLoadingLogic(
    private val fragment: WeakReference<out Fragment>,
    val showError: (ErrorDisplayMode, ErrorType) -> Unit,
    private val onCancel: () -> Unit,
    val permissionAskingAction: String,
) {

    fun hasPermission(): Boolean {
        val context = fragment.get()?.context ?: return false
        return PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun onPermissionResult(grantResults: IntArray, requestCode: Int) {
        if (fragment.get() == null || requestCode != PermissionHelper.REQUEST_CODE) return
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            onCancel()
        }
    }

    private companion object {
        val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }
}
