package app.seller.dialog

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a dialog fragment through its lifecycle, so the floating chat button can be attached to
 * the dialog while it is shown and removed again when it goes away.
 */
interface CylaRiaDialogController {

    fun onContextAttached(context: Context)

    fun onViewCreated(dialog: Dialog?)

    fun onLifecycleAttached(owner: LifecycleOwner?)

    fun onDialogAttached(dialog: Dialog?)

    fun onPause()

    fun onStart()

    fun onDestroy()
}
