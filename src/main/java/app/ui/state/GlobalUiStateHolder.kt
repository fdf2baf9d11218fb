/*
 * Adds two Compose states to the base UI state holder, a visibility flag that starts true and a
 * message text that starts empty, and turns message resource ids into that text.
 */
package app.ui.state

import android.content.Context
import app.ui.base.BaseUiStateHolder
import app.returns.feedback.BottomSheetState
import app.ui.compose7.DialogState
import app.returns.feedback.SnackbarState as ToastState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class GlobalUiStateHolder(
    toastState: ToastState,
    dialogState: DialogState,
    bottomSheetState: BottomSheetState,
    context: Context
) : BaseUiStateHolder(toastState, dialogState, bottomSheetState, context) {

    /**
     * With structural equality, assigning a value equal to the current one does not notify
     * readers.
     */
    val isVisible = mutableStateOf(true, structuralEqualityPolicy())
    val message = mutableStateOf("", structuralEqualityPolicy())

    fun setMessage(messageResId: Int?) {
        // A null id clears the message to an empty string, and any other id is looked up as a
        // string resource through the context.
        val text = if (messageResId != null) {
            context.getString(messageResId) ?: ""
        } else {
            ""
        }
        message.value = text
    }
}
