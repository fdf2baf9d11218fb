/*
 * BasePrintBottomSheet that adds only a screen name read from a string resource; banner and PDF
 * printing come from the base class.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import controller.ErrorTrackerController

class SimpleOrderBottomSheet(
    controller: ErrorTrackerController,
    state: StateKind,
    dialogState: DialogState,
    bottomSheet: ModalSheetController,
    context: Context
) : BasePrintBottomSheet(controller, state, dialogState, bottomSheet, context) {
    override fun getScreenName(): String {
        return context.getString(2131952259)
    }
}
