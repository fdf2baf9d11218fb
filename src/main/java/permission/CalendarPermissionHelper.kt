package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/**
 * Reports a refused calendar permission (the promo calendar sync needs it): [onAskAgainListener]
 * when the system may still ask again, [onDeniedListener] when the refusal is final. The activity is
 * held through a WeakReference so the helper does not keep it alive.
 */
class CalendarPermissionHelper(
    private val activityWeakReference: WeakReference<out Activity>,
    private val onAskAgainListener: () -> Unit,
    private val onDeniedListener: () -> Unit,
) {

    /** The result of the calendar permission request; nothing happens when all were granted. */
    fun handlePermissionResult(grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            return
        }
        val activity = activityWeakReference.get() ?: return
        val canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CALENDAR) ||
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR)
        if (canAskAgain) {
            onAskAgainListener()
        } else {
            onDeniedListener()
        }
    }
}
