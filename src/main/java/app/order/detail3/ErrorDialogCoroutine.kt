/*
 * Turns an ApiError result into a cancellable error dialog with an OK button; any other StateKind
 * is ignored.
 */
package app.order.detail3

import app.coroutines2.OrderReasonCancelBottomSheet
import app.model.status.ApiError
import app.model.status.StateKind
import uidialog.ErrorDialogType
import app.ui.compose7.SemanticsLambda

suspend fun errorDialogCoroutine(result: StateKind, viewModel: OrderReasonCancelBottomSheet) {
    when (result) {
        is ApiError -> {
            val errorMessage = result.message
            val context = viewModel.context3
            val title = context.getString(R.string.blu_title_oops)

            // A null API message still shows the dialog, with an empty description.
            val descriptionValue = errorMessage ?: ""
            val dialog = viewModel.dialogState
            dialog.showDialog(ErrorDialogType, title, descriptionValue)

            val buttonLabel = context.getString(R.string.common_ok)
            dialog.addButton(buttonLabel, SemanticsLambda(9))
            dialog.setCancelable(true)
        }
        else -> Unit
    }
}
