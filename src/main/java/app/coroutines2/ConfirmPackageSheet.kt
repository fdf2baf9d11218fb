/*
 * A bottom sheet that adds only a screen name to the print bottom sheet base, read from a string
 * resource, and keeps the coroutine scope it was given.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import controller.ErrorTrackerController
import kotlinx.coroutines.CoroutineScope

class ConfirmPackageSheet(
    analyticsSource: ErrorTrackerController, viewState: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    val coroutineScope: CoroutineScope
) : BasePrintBottomSheet(analyticsSource, viewState, dialogState, bottomSheetController, context) {
    override fun getScreenName(): String = context.getString(2131952374)
}
