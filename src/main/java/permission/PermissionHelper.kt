package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/**
 * Hands a voucher screen's permission result on (the calendar permission of the voucher form and
 * the voucher detail): [successListener] when every permission asked for was granted, else
 * [failureListener]. [mode] names what the screen asked the permission for (the detail screen:
 * "modeRemove"). Nothing runs once the screen is gone; the screen is held through a WeakReference
 * so the helper does not keep it alive.
 */
class PermissionHelper(
    private val activityReference: WeakReference<out Activity>,
    private val successListener: () -> Unit,
    private val failureListener: () -> Unit,
    val mode: String,
) {

    /** The voucher form's (CreateOrEditVoucherActivity) argument names; no mode. */
    constructor(
        activityReference: WeakReference<out Activity>,
        onStartGranted: () -> Unit,
        onStartDenied: () -> Unit,
    ) : this(activityReference, onStartGranted, onStartDenied, "")

    fun onPermissionResult(grantResults: IntArray) {
        if (activityReference.get() == null) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            successListener()
        } else {
            failureListener()
        }
    }

    /**
     * Asks for the calendar permissions (read and write, as the promo calendar sync needs them); the
     * screen hands the answer back through [onPermissionResult] (request code [REQUEST_CODE]).
     */
    fun launch() {
        val activity = activityReference.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            REQUEST_CODE,
        )
    }

    /** The voucher form's name for [onPermissionResult]. */
    fun handlePermissionResult(grantResults: IntArray) = onPermissionResult(grantResults)

    companion object {
        /** The request code VoucherDetailActivity forwards to its helper. */
        const val REQUEST_CODE = 7
    }
}
