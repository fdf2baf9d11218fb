/*
 * Handles a button press in the update dialog by checking Google Play services first. A failed
 * check on a forced update shows a non-cancelable notice instead of running onUpdate; any other
 * case runs onUpdate. Both paths then record the update type with checkForUpdate and dismiss the
 * dialog.
 */
package app.update

import app.order.actions.ResponseLambda
import android.app.Activity
import android.content.DialogInterface
import app.action.ReminderAction
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import app.ui.ConfirmDialog

class UpdateClickListener(
    val config: UpdateState,
    val activity: Activity,
    val onUpdate: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        val state = config
        val currentVersionCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            state.context,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        )
        // Zero is ConnectionResult.SUCCESS; a null or other updateType goes to onUpdate even when
        // services are missing.
        if (currentVersionCode != 0 && state.updateType == "forceUpdate") {
            val context = state.context
            val title = context.getString(2131953095)
            val message = context.getString(2131953094)
            val confirmDialog = ConfirmDialog(activity, 2, title, message)
            confirmDialog.setPositiveButton(
                context.getString(2131952286),
                ResponseLambda(10)
            )
            // Not cancelable, so back or outside taps cannot close the notice.
            confirmDialog.showCancelable(false)
        } else {
            onUpdate.invoke()
        }
        // Runs after either branch.
        state.settings.checkForUpdate(state.updateType)
        dialog.dismiss()
    }
}
