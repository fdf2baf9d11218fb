/*
 * When notify is set, passes the chosen address to onSelected, dismisses the sheet and shows a
 * banner saying the data changed.
 */
package app.returns.address

import android.content.Context
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.R

class AddressSelectionEffect(
    private val address: Address,
    private val notify: Boolean,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val onSelected: (Address) -> Unit
) {
    suspend fun run() {
        // When notify is false, none of the callbacks run and no banner is shown.
        if (notify) {
            onSelected(address)
            onDismiss()
            val message = context.getString(R.string.return_partial_data_changed)
            // If make returns null, the banner is skipped, but both callbacks have already run.
            val toastSpec = app.banner2.BannerController.logger.make(
                context,
                message,
                type = 3
            ) ?: return
            toastSpec.show()
        }
    }
}
