package app.order.cnc

import android.content.Context
import androidx.navigation.NavHostController
import app.di2.BaseMessenger
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.ui.compose.TextFieldInput

/**
 * State of the click-and-collect order item editor: the quantity being typed for the item and the
 * seller's note, next to the screen's navigation (a BaseMessenger like its sibling
 * CncCompleteOrderViewModel).
 */
class AlteZaViewModel(
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
    val navController: NavHostController,
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

    /** The quantity input of the order item being edited. */
    val orderDraft = TextFieldInput()

    /** The note input of the order item being edited. */
    val noteInput = TextFieldInput(singleLine = false, isTextArea = true)
}
