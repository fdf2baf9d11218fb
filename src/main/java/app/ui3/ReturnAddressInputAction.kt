/*
 * Handler that receives a parameter, chosen by index. Index 0 receives the confirm dialog, asks
 * the view model to save the return address, then closes the dialog. Any other index receives the
 * input field and opens the pickup-point picker from the view lifecycle scope on the child
 * fragment manager.
 */
package app.ui3

import app.coroutines4.SelectPickupPointFragment as SelectPickupPointBottomSheetFragment
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ReturnAddressInputAction(
    private val fragment: SettlementCallbacks,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                val dialog = param as ConfirmDialog
                fragment.viewModel.saveReturnAddress()
                dialog.dismiss()
            }

            else -> {
                // The cast only checks the parameter's type, and a value of another type throws;
                // the field itself is not used afterwards.
                param as GdnInputField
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
