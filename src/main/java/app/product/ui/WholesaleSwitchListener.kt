package app.product.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity

/**
 * The wholesale switch of the wholesale setup screen (built there under the name ActionDispatcher, kind 2).
 * The switch's state is kept as the selected pickup point's or item's wholesalePriceActivated, which the
 * save returns and the price-and-stock list reads back; a change enables submit, as a tier edit does.
 */
class WholesaleSwitchListener(
    private val activity: PriceAndStockDiscountWholesaleSetupActivity,
    private val kind: Int
) : (Blue3Switch, Boolean) -> Unit {
    override fun invoke(switch: Blue3Switch, checked: Boolean) {
        val viewModel = activity.viewModel
        if (viewModel.isPickupPoint) {
            viewModel.selectedPickupPoint?.wholesalePriceActivated = checked
        } else {
            viewModel.selectedItem?.wholesalePriceActivated = checked
        }
        activity.binding?.bSubmit?.setEnabled(true)
    }
}
