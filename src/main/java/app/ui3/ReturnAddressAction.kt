/*
 * Click handler for the return-address sheet, chosen by index. Index 0 closes the sheet. Index 1
 * opens a confirm dialog whose message names the view model's pending address. Any other index
 * opens the pickup-point picker. The dialog's positive button is handed to
 * ReturnAddressInputAction, so saving happens there and not here.
 */
package app.ui3

import app.coroutines4.SelectPickupPointFragment as SelectPickupPointBottomSheetFragment
import androidx.lifecycle.lifecycleScope
import returns.ResponseMapper
import app.ui.ConfirmDialog
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class ReturnAddressAction(
    private val fragment: SettlementCallbacks,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> fragment.dismiss()
            1 -> {
                val context = fragment.context
                if (context != null) {
                    // Built with type 2 and shown through showCancelable(false); nothing is shown
                    // when the fragment has no context.
                    ConfirmDialog(
                        context,
                        2,
                        fragment.getString(R.string.title_delete_return_address_message),
                        fragment.getString(
                            R.string.text_force_add_return_address_message,
                            fragment.viewModel.pendingAddress?.name
                        )
                    ).apply {
                        // Confirming runs ReturnAddressInputAction index 0, which calls
                        // saveReturnAddress on the view model and then dismisses the dialog.
                        setPositiveButton(
                            fragment.getString(R.string.text_delete),
                            ReturnAddressInputAction(fragment, 0)
                        )
                        // Cancelling hands the dialog to ResponseMapper(16) and does not touch the
                        // view model.
                        setNegativeButton(
                            fragment.getString(R.string.text_cancel),
                            { ResponseMapper(16).invoke(it) }
                        )
                    }.showCancelable(false)
                }
            }

            else -> {
                // The picker is launched in the view lifecycle scope and attached to the child
                // fragment manager under a fixed tag.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SelectPickupPointBottomSheetFragment().run {
                        show(
                            fragment.childFragmentManager,
                            "SelectPickupPointBottomSheetFragment"
                        )
                    }
                }
            }
        }
    }

}
