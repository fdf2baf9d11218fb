/*
 * Dialog-button callback. Selector 0 closes the dialog and asks for CALL_PHONE through the owner's
 * launcher, or calls startCall directly. Any other selector closes it and opens the dialer
 * prefilled with owner.telUrl.
 */
package teldavan

import app.ui.dialog.ModalDialogHelper as AlertDialogHelper
import android.Manifest
import android.content.Intent
import android.net.Uri

internal class DialerAction(val owner: PhoneCallUtil, private val selector: Int,) : (AlertDialogHelper) -> Unit {

    override fun invoke(dialog: AlertDialogHelper) {
        when (selector) {
            0 -> {
                dialog.dismissDialog()
                // The elvis falls back to startCall whenever the launch expression yields null, as
                // it does when resultCallback is null.
                owner.resultCallback?.launch(Manifest.permission.CALL_PHONE)
                    ?: owner.startCall()
            }
            else -> {
                dialog.dismissDialog()
                // ACTION_DIAL only fills in the number, so no call permission is involved. Nothing
                // starts if the owner has no context.
                Intent(Intent.ACTION_DIAL, Uri.parse(owner.telUrl))
                    .apply {
                        owner.getContext()?.startActivity(this)
                    }
            }
        }
    }
}
