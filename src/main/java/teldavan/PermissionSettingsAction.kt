/*
 * Dialog-button callback for a PermissionHandler. Selector 0 dismisses and tries to open the
 * application details settings screen. Other values dismiss and call
 * ActivityCompat.requestPermissions on the handler's activity with request code 65431.
 */
package teldavan

import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import handler.PermissionHandler
import app.ui.dialog.ModalDialogHelper

internal class PermissionSettingsAction(
    private val owner: PermissionHandler,
    private val selector: Int,
) : (ModalDialogHelper) -> Unit { override fun invoke(dialog: ModalDialogHelper) { when (selector) {
    0 -> {
        dialog.dismissDialog()
        // startActivity throws when no activity handles the intent. The catch logs that failure
        // instead of crashing.
        try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(""))
            owner.getContext()?.startActivity(intent)
        } catch (e: Throwable) {
            owner.logger.error("failed to open application details setting", e)
        }
    }
    else -> {
        dialog.dismissDialog()
        // Skipped when the weakly held activity is gone.
        owner.activityRef.get()?.let {
            ActivityCompat.requestPermissions(it, arrayOf(), 65431)
        }
    }
} } }
