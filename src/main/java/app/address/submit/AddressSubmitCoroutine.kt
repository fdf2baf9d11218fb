/*
 * When shouldNotify is true, hands the address to onSave, runs onSuccess, and then shows a banner
 * with the select-address success text. When it is false, nothing is saved or shown.
 */
package app.address.submit

import android.content.Context
import app.banner2.ActionBanner
import com.midarix.blibli.mta.returns.R
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that saves the selected address and shows a success banner.
 */
class AddressSubmitCoroutine(
    private val shouldNotify: Boolean,
    private val onSave: (Address?) -> Unit,
    private val address: Address?,
    private val onSuccess: () -> Unit,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldNotify) {
            onSave(address)
            onSuccess()
            val message = context.getString(R.string.select_address_success_text)
            // ActionBanner.show can return null, in which case reveal is not called.
            ActionBanner.show(context, message, type = 3)?.reveal(0, null)
        }
    }
}
