package app.ui.settlement

import android.view.View
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel

class FilterButtonAction(
    private val dialog: SettlementFilterDialog,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // Apply path: the current model is passed to the listener before the dialog
                // closes.
                dialog.tracker.trackClick("Submit")
                dialog.onApplyListener?.invoke(dialog.filterModel)
                dialog.dismiss()
            }
            else -> {
                // Resetting replaces the whole model, so both date ranges clear together and the
                // chips are then rebuilt to match.
                dialog.filterModel = SettlementSummaryFilterUiModel()
                dialog.refreshChips()
            }
        }
    }
}
