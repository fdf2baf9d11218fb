package app.ui3

import app.banner2.ActionBanner
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.flow.FlowCollector
import com.midarix.blibli.mta.R

/**
 * Index 0 reacts to a save result, any other index shows an address in the sheet.
 */
class ReturnAddressBinder(
    private val fragment: SettlementCallbacks,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                value as Boolean
                // Without a context or a pending address, the save result is ignored and the sheet
                // stays open.
                val context = fragment.context ?: return
                val address = fragment.viewModel.pendingAddress ?: return
                val review = ActionBanner.createBanner(
                    context,
                    fragment.getString(R.string.text_pickup_point_success),
                    type = 3
                )
                // The success banner is optional; a null banner is skipped and the selection still
                // goes through.
                review?.reveal(0, null)
                // The caller (the host that opened the sheet) is told about the new address before
                // the sheet closes.
                fragment.parent?.showAddress(address)
                fragment.dismiss()
            }

            else -> {
                // Each address the view model emits is shown in the sheet's address field.
                fragment.showAddress(value as Address)
            }
        }
    }

}
