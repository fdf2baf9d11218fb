package app.seller.dialog

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import baseview.BaseView

/**
 * The dialogs' [CylaRiaDialogController]: it keeps the dialog that is showing while that dialog asks for the floating
 * chat button (BaseView.shouldShowFloatingCylaRiaChatButton) and lets it go when the dialog goes away. No floating chat
 * button view exists in this app, so attaching one shows nothing.
 */
class DialogChatButtonController : CylaRiaDialogController {

    /** The showing dialog that wants the floating chat button, or null. */
    var attachedDialog: Dialog? = null

    override fun onContextAttached(context: Context) {
    }

    override fun onViewCreated(dialog: Dialog?) {
    }

    override fun onLifecycleAttached(owner: LifecycleOwner?) {
    }

    override fun onDialogAttached(dialog: Dialog?) {
        attachedDialog = if ((dialog as? BaseView)?.shouldShowFloatingCylaRiaChatButton() != false) dialog else null
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onDestroy() {
        attachedDialog = null
    }
}
