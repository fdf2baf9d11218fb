package helper

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.midarix.blibli.mta.R

/** Dialogs of the store pick (StoreSearchListener). */
object ActivityResultHelper {

    /**
     * Shows the status dialog of a store whose [state] is one of the terminated states: the store's [name] over the
     * "inactive" notice, as the login screen's and the store sheets' inactive-store dialogs show it, with one button
     * that runs [onContinue] (the pick's switch to that store). Returns the shown dialog; the caller sets whether it
     * can be cancelled.
     */
    @JvmStatic
    fun showStoreStatusDialog(context: Context, name: String, state: String, onContinue: () -> Any?): Dialog =
        AlertDialog.Builder(context)
            .setTitle(name)
            .setMessage(R.string.inactive)
            .setPositiveButton(R.string.ok) { _, _ -> onContinue() }
            .show()
}
