/*
 * Acts on a ConfirmDialog button press according to stage, which JsBridge sets to 1, 2, 3 or 4.
 * Stages 0 and 1 finish the host activity, 2 and 3 open the main page and then finish, and every
 * other stage submits the form through the page script; only that last path dismisses the dialog
 * itself.
 */
package app.registration.dialog

import app.router2.Router
import app.ui.ConfirmDialog
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

class DialogCallback(
    val fragment: OfficialStoreRegistrationWebFragment,
    val stage: Int,
) : Function1<ConfirmDialog, Unit> {

    override fun invoke(dialog: ConfirmDialog) {
        when (stage) {
            0 -> fragment.activity?.finish()
            1 -> fragment.activity?.finish()
            2 -> {
                // The main page opens only when a context exists, but finish still runs.
                fragment.context?.let { Router.openMainPage(it) }
                fragment.activity?.finish()
            }
            3 -> {
                fragment.context?.let { Router.openMainPage(it) }
                fragment.activity?.finish()
            }
            else -> {
                fragment.webView?.evaluateJavascript(
                    "window.officialStoreRegistration.submit()",
                    ScriptResultCallback(0),
                )
                val screenName = fragment.screenName
                val context = fragment.context
                // Tracking is skipped without a context, yet the dialog is still dismissed.
                if (context != null) {
                    NotificationHelper.trackEvent(
                        context,
                        TrackerModel(
                            "buttonIconClick",
                            fragment.loginSessionRepository.getUserId(),
                            fragment.loginSessionRepository.getSessionId(),
                            screenName,
                            null,
                            null,
                            "submitButtonClick",
                            null,
                        ),
                    )
                }
                dialog.dismiss()
            }
        }
    }
}
