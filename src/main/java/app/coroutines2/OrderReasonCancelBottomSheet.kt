/*
 * Presenter for the order cancellation reason sheet. It holds a coroutine scope supplied by the
 * caller and an optional reason callback model. A companion helper opens a confirm dialog that
 * runs a given action only on the positive button.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.order.detail3.CancellationReasonCallbacks
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import app.ui.compose7.DialogType
import kotlinx.coroutines.CoroutineScope
import controller.ErrorTrackerController

class OrderReasonCancelBottomSheet(
    controller: ErrorTrackerController,
    state: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    val coroutineScope: CoroutineScope
) : BasePrintBottomSheet(controller, state, dialogState, bottomSheetController, context) {

    /**
     * Starts null; callers assign it.
     */
    var reasonModel: CancellationReasonCallbacks? = null

    companion object {
        /**
         * Takes the sheet as an argument and opens a CONFIRM dialog on its dialogState. onConfirm
         * runs only when the positive button is pressed, and cancelling the dialog skips it.
         */
        fun showConfirmDialog(owner: OrderReasonCancelBottomSheet, onConfirm: () -> Unit) {
            val ctx = owner.context
            val title = ctx.getString(2131952178)!!
            val message = ctx.getString(2131952177)!!
            val type = DialogType.CONFIRM
            val dialog = owner.dialogState
            dialog.show(type, title, message)
            val yesLabel = ctx.getString(2131952286)
            dialog.setPositiveButton(yesLabel) { onConfirm() }
            dialog.showCancelable(true)
        }
    }

    override fun getScreenName(): String {
        return context.getString(2131952171)
    }
}
