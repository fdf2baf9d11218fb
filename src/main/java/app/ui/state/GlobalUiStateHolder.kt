package app.ui.state

import android.content.Context
import app.ui.base.BaseUiStateHolder
import app.returns.feedback.BottomSheetState
import app.ui.overlay.DialogState
import app.ui.overlay.ToastState
import x0.R0_2

class GlobalUiStateHolder(
    toastState: ToastState,
    dialogState: DialogState,
    bottomSheetState: BottomSheetState,
    context: Context
) : BaseUiStateHolder(toastState, dialogState, bottomSheetState, context) {

    /**
     * The state starts visible, with an empty message.
     */
    val isVisible = qq.a_2.p(true, R0_2.a)
    val message = qq.a_2.p("", R0_2.a)

    fun setMessage(messageResId: Int?) {
        // A null resource id clears the message; a string that resolves to null also becomes
        // empty.
        val text = if (messageResId != null) {
            context.getString(messageResId) ?: ""
        } else {
            ""
        }
        message.value = text
    }
}
