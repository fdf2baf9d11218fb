/*
 * Runs one of two pickup-point sheet actions, chosen by kind. Kind 0 clears the adapter's
 * selection, and any other kind shows the first selected point's name in a popup.
 */
package app.promotion.voucher

import app.promotion.PickupPointAdapter
import app.ui.MessagePopup
import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel

class PickupPointAction(val sheet: PickupPointBottomSheet, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (sheet.viewModel.value as PickupPointAdapter).clearSelection()
            else -> {
                // Nothing is shown when no item is selected, when the selected name is null, or
                // when the sheet has no context.
                val selected = (sheet.viewModel.value as PickupPointAdapter).currentList.firstOrNull { (it as PickupPointUiModel).selected } as PickupPointUiModel?
                sheet.context?.let { ctx -> selected?.name?.let { MessagePopup(ctx, it, 0, 12).showToast(null, null) } }
            }
        }
    }
}
