/*
 * Presenter for an external order item's bottom sheet. It holds the item detail model, reports a
 * screen name from a string resource, and opens a cancelable message dialog through the inherited
 * dialog state.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import app.ui.compose7.DialogType
import app.ui.compose7.SemanticsLambda
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import controller.ErrorTrackerController

class OrderExternalItemBottomSheet(
    controller: ErrorTrackerController,
    state: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    model: OrderExternalItemDetailUiModel
) : BasePrintBottomSheet(controller, state, dialogState, bottomSheetController, context) {

    val detail: OrderExternalItemDetailUiModel = model

    override fun getScreenName(): String {
        return context.getString(2131955430)
    }

    fun showMessageDialog(message: String?) {
        val type = DialogType.MESSAGE
        val title = context.getString(2131952872)
        var body = message
        // A null message becomes an empty body, so show never receives null.
        if (body == null) body = ""
        dialogState.show(type, title, body)
        // The positive button and cancelability are set after show, on the same dialogState.
        dialogState.setPositiveButton(context.getString(2131952286), SemanticsLambda(12))
        dialogState.showCancelable(true)
    }
}
