/*
 * The simplest print bottom sheet: it passes its dependencies to the base and returns one string
 * resource as its screen name.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import controller.ErrorTrackerController

class PackageInfoSheet(
    analyticsSource: ErrorTrackerController, viewState: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context
) : BasePrintBottomSheet(analyticsSource, viewState, dialogState, bottomSheetController, context) {
    override fun getScreenName(): String = context.getString(2131952457)
}
