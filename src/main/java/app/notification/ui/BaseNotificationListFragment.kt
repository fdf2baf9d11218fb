/*
 * Base fragment for notification list screens that ties a download-complete receiver, a permission
 * callback and the maintenance dialog to the fragment lifecycle. The receiver is registered in
 * onResume and unregistered in the final onPause, so every resume must be matched by a pause with
 * the same host activity. Permission results are passed on to permissionHandler until
 * onDestroyView clears it. Subclasses supply getScreenName2 and may extend onResume, but they must
 * call super so that the receiver is registered.
 */
package app.notification.ui

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import app.receiver.DownloadCompleteReceiver
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity

import teldavan.PermissionRequester

abstract class BaseNotificationListFragment : BaseFragment() {
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    internal var permissionHandler: PermissionRequester? = null
    @JvmField
    var lastEventTime: Long = 0L
    @JvmField
    var autoRefresh: Boolean = true
    // Set while a next page is loading; both tabs clear it when loading ends.
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    val downloadReceiver = DownloadCompleteReceiver(this, 10)

    abstract fun getScreenName2(): String?

    override fun getLogName(): String = "com.midarix.blibli.mta.notification.view.BaseNotificationListFragment"

    final override fun onDestroyView() {
        super.onDestroyView()
        // With the requester cleared, permission results that arrive after the view is gone are
        // ignored by onRequestPermissionsResult.
        permissionHandler = null
    }

    final override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(downloadReceiver)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionHandler != null) {
            permissionHandler!!.onRequestPermissionsResult(grantResults, requestCode)
        }
    }

    override fun onResume() {
        super.onResume()
        val act = activity
        if (act != null) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // From Android 13 on, the receiver is registered with an explicit exported flag,
            // because the download-complete broadcast is sent by the system download manager.
            // Older versions use the plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(act, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
            } else {
                act.registerReceiver(downloadReceiver, filter)
            }
        }
    }

    final override fun showMaintenanceDialog(message: String?, maintenanceEndTimestamp: Int?) {
        val act = activity
        // A host of type BaseMtaActivity shows the dialog itself, and any other host falls back to
        // the base fragment's dialog.
        if (act is BaseMtaActivity) {
            act.showMaintenanceDialog(message, maintenanceEndTimestamp)
        } else {
            super.showMaintenanceDialog(message, maintenanceEndTimestamp)
        }
    }
}
