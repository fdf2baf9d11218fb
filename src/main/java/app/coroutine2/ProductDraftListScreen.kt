/*
 * Sets up BaseDialogPresenter for the product draft list. All constructor arguments are passed
 * straight to the base class, context is also kept as a property, and getScreenName returns a
 * fixed name.
 */
package app.coroutine2

import android.content.Context
import app.ui.compose7.DialogState
import app.di2.BaseDialogPresenter
import app.sheet.ModalSheetController
import app.model.status.StateKind
import controller.ErrorTrackerController

class ProductDraftListScreen(
    errorTracker: ErrorTrackerController?,
    state: StateKind?,
    dialogState: DialogState,
    bottomSheet: ModalSheetController,
    val context: Context
) : BaseDialogPresenter(errorTracker, state, dialogState, bottomSheet, context) {

    override fun getScreenName(): String = "Product Draft List"
}
