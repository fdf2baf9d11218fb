/*
 * Handles the dialog's two buttons. Mode 0 logs a Submit click, passes the current filterModel to
 * onApplyListener and dismisses the dialog. Any other mode replaces filterModel with a default
 * model and redraws the chips.
 */
package app.ui.settlement

import app.logging3.Logger2
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel

class FilterButtonAction(
    private val dialog: SettlementFilterDialog,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                Logger2.logger(dialog.logName).logButtonClick("Submit")
                // With no listener set, the filter goes nowhere, but the dialog still closes.
                dialog.onApplyListener?.invoke(dialog.filterModel)
                dialog.dismiss()
            }
            else -> {
                dialog.filterModel = SettlementSummaryFilterUiModel()
                dialog.refreshChips()
            }
        }
    }
}
