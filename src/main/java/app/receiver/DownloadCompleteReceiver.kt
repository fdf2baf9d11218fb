package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.base.root.core.base.BaseFragment

/**
 * Closes the host fragment's loading dialog when a download finishes; the fragment registers it for
 * DownloadManager.ACTION_DOWNLOAD_COMPLETE while resumed.
 */
class DownloadCompleteReceiver(private val fragment: BaseFragment, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The dialog is only touched while the activity is alive.
        val activity = fragment.activity ?: return
        if (!activity.isFinishing) {
            fragment.dismissLoadingDialog()
        }
    }
}
