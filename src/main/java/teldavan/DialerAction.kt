package teldavan

import alert.AlertDialogHelper
import android.Manifest
import android.content.Intent
import android.net.Uri

internal class DialerAction(val owner: PhoneCallUtil, private val selector: Int,) : (AlertDialogHelper) -> Unit {

    override fun invoke(dialog: AlertDialogHelper) {
        when (selector) {
            0 -> {
                dialog.dismissDialog()
                owner.callPermissionLauncher?.launch(Manifest.permission.CALL_PHONE)
                    ?: owner.callDirectly()
            }
            else -> {
                dialog.dismissDialog()
                Intent(Intent.ACTION_DIAL, Uri.parse(owner.telUri))
                    .apply {
                        owner.context?.startActivity(this)
                    }
            }
        }
    }
}
