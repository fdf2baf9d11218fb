package app.coroutines4

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.returns.model.Address

// Modes 0 and 1 search with the field's text, any other mode hands the picked address to the listener.
class AddressSelectionListener(
    val fragment: SelectPickupPointFragment,
    val mode: Int
) : Function1<Any,Unit> {
    /**
     * The cast must match the mode; a mismatched argument throws ClassCastException.
     */
    override fun invoke(it: Any) {
        when(mode) {
            0 -> fragment.viewModel.searchPickupPoints((it as GdnInputField).getText())
            1 -> fragment.viewModel.searchPickupPoints((it as GdnInputField).getText())
            else -> { fragment.listener?.showAddress(it as Address)
                // The sheet closes even when no listener is attached.
                fragment.dismiss()}
        }

    }
}
