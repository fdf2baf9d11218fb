package app.ui.base

import android.content.Context
import app.returns.feedback.BottomSheetState
import app.returns.feedback.SnackbarState as ToastState
import app.ui.compose7.DialogState

/**
 * Base of a screen's UI state holder: keeps the screen's toast, dialog and bottom-sheet states and
 * the context its messages are read with.
 */
open class BaseUiStateHolder(
    val toastState: ToastState,
    val dialogState: DialogState,
    val bottomSheetState: BottomSheetState,
    val context: Context
)
