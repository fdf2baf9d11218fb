/*
 * Presenter for the print order sheet. It adds only a caller-supplied coroutine scope and a screen
 * name to BasePrintBottomSheet, so printing goes through the inherited printPdf.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import kotlinx.coroutines.CoroutineScope
import controller.ErrorTrackerController

class PrintOrderBottomSheet(
    controller: ErrorTrackerController,
    state: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    val coroutineScope: CoroutineScope
) : BasePrintBottomSheet(controller, state, dialogState, bottomSheetController, context) {
    /**
     * Uses the same string resource as OrderExternalPackageBottomSheet.
     */
    override fun getScreenName(): String {
        return context.getString(2131954521)
    }
}
