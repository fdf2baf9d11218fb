package app.returns.feedback

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.model.status.ApiError
import app.model.status.StateKind
import app.ui.compose7.DialogState

/**
 * The feedback a screen gives over its content: its toast (snackbar), its dialog and its bottom
 * sheet, with the context their texts come from.
 */
class FeedbackState(
    val toastState: SnackbarState,
    val dialogState: DialogState,
    val bottomSheetState: BottomSheetState,
    val context: Context,
)

/** The screen's toast, kept across recompositions. */
@Composable
fun rememberToastState(): SnackbarState {
    val context = LocalContext.current
    return remember(context) { SnackbarState(context) }
}

/** The screen's bottom sheet, kept across recompositions; it updates on the composition's scope. */
@Composable
fun rememberBottomSheetState(): BottomSheetState {
    val scope = rememberCoroutineScope()
    return remember(scope) { BottomSheetState(scope) }
}

/** A failed request's message (an ApiError that carries one) is shown as a short toast. */
fun showStatusMessage(context: Context, status: StateKind?) {
    val message = (status as? ApiError)?.message
    if (!message.isNullOrBlank()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
