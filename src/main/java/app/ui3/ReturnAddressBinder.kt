package app.ui3

import app.banner2.ActionBanner
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.flow.FlowCollector

/**
 * Index 0 reacts to a save result, any other index renders an address into the address section.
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
                // The caller is told about the new address before the sheet closes.
                fragment.callbacks?.onAddressSelected(address)
                fragment.dismiss()
            }

            else -> {
                value as Address
                val binding = fragment.addressBinding!!
                // A null name means no return address yet, so the "add" texts are shown and
                // details hidden.
                if (value.name == null) {
                    binding.fourth.text = fragment.getString(R.string.title_return_address_empty)
                    binding.fifth.text = fragment.getString(R.string.text_add_return_address)
                    binding.returnAddress.setGone()
                } else {
                    binding.returnAddress.setVisible()
                    binding.fourth.text = fragment.getString(R.string.title_return_address)
                    binding.fifth.text = fragment.getString(R.string.text_change_return_address)
                    binding.eighth.text = value.name
                    binding.seventh.text = value.formattedAddress
                    // The default-address badge is shown only for the default address.
                    if (value.defaultAddress) {
                        binding.sixth.setVisible()
                    } else {
                        binding.sixth.setGone()
                    }
                }
            }
        }
    }

}
