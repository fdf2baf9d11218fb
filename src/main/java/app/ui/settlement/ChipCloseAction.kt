/*
 * Clears one of the filter dialog's two date ranges when a chip's close icon is tapped. Mode 0
 * drops both payment dates and hides fifthView. Any other mode drops both settlement dates and
 * hides sixthView.
 */
package app.ui.settlement

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import app.util4.hide

class ChipCloseAction(
    private val dialog: SettlementFilterDialog,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                dialog.filterModel = dialog.filterModel.copy(paymentStartDate = null, paymentEndDate = null)
                (dialog.viewBinding.fifthView as Blue3Chip).hide()
            }
            else -> {
                dialog.filterModel = dialog.filterModel.copy(settlementStartDate = null, settlementEndDate = null)
                (dialog.viewBinding.sixthView as Blue3Chip).hide()
            }
        }
    }
}
