package app.cylaria.handler

import android.content.Context
import app.di2.BaseDialogPresenter
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import controller.ErrorTrackerController

/**
 * The chat room's screen state: its loading dialog, error banners and session dialogs follow the
 * room view model's view state, as the base dialog presenter shows them.
 */
class ChatRoomStateHandler(
    errorTrackerController: ErrorTrackerController?,
    viewState: StateKind?,
    dialogState: DialogState,
    bottomSheet: ModalSheetController,
    context: Context,
) : BaseDialogPresenter(errorTrackerController, viewState, dialogState, bottomSheet, context) {

    override fun getScreenName(): String = "Seller Chat Room"

    /** Shows what the view state asks for; safe to run again for the same state. */
    fun handle() = applyViewState()
}
