/*
 * Shows a delete-success snackbar and then navigates, but only when the API flag is false.
 */
package app.dashboard2

import android.content.Context
import material.DataSource

class ShowMessageSuspend(
    val stringMessageAPI: Boolean?,
    val snackbar: DataSource,
    val stringResource: Context,
    val navigate: () -> Unit
) {
    suspend fun run() {
        // A null flag or a true flag does nothing.
        if (stringMessageAPI == false) {
            val stringResponse = stringResource.getString(R.string.success_delete)
            snackbar.showMessage(stringResponse)
            navigate()
        }
    }
}
