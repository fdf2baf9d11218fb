package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.midarix.blibli.mta.R

/** Dialogs that the start-up flow shows over the current activity. */
object DialogFactory {

    /**
     * Shows the inactive-store dialog (the store's name over the "inactive" notice, as the login
     * screen's terminated-store dialog) with a retry and a close action, and returns it.
     * [storeType] (the session's user type) is taken as the callers hand it; the dialog doesn't show it.
     */
    @JvmStatic
    fun createInactiveStoreDialog(
        activity: Activity,
        storeName: String?,
        storeType: Int,
        onRetry: () -> Unit,
        onClose: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(storeName.orEmpty())
        .setMessage(R.string.inactive)
        .setPositiveButton(R.string.try_again) { _, _ -> onRetry() }
        .setNegativeButton(R.string.close) { _, _ -> onClose() }
        .show()
}
