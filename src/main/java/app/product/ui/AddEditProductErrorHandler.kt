/*
 * Turns state events from the add/edit product screen into user feedback, and only ApiError events
 * get any. For those it builds an error dialog from the error code and from the message that the
 * activity's error repository returns for that code. If no dialog can be built, it tries a second
 * dialog without the finish action. If that also fails, a snackbar shows the event's own message.
 * The tracker's error list is cleared after every event.
 */
package app.product.ui

import announcement.ErrorTrackerFactory
import app.model.status.ApiError
import app.model.status.StateKind
import app.product.mapper.buildErrorDialog
import com.midarix.blibli.mta.product.view.AddEditProductActivity

class AddEditProductErrorHandler(private val activity: AddEditProductActivity) : suspend (StateKind) -> Unit {
    override suspend fun invoke(event: StateKind) {
        if (event is ApiError) {
            val errorCode = event.errorCode
            val errorMessage = event.message
            // A 500 error code makes the dialog's refresh action call submitProduct.
            val onRefresh: () -> Unit = if (errorCode == "500") { { activity.submitProduct() } } else { { activity.refreshProductEdit() } }
            val message = activity.errorRepository.getErrorMessage(errorCode, null)
            // A null code becomes an empty string, so the builder always gets a code.
            // activity::finish is passed as the dialog's second action.
            val alert = buildErrorDialog(activity, errorCode ?: "", message, onRefresh, activity::finish)
            if (alert != null) alert.showDialog(false)
            else {
                val displayMessage = errorMessage ?: ""
                val logMessage = "show ProductEditSaveFailedErrorDialog " + errorCode + " & " + displayMessage
                activity.logger.log(logMessage)
                // This retry is the same dialog without the finish action. The log line before it
                // records the code and the raw event message.
                val alert2 = buildErrorDialog(activity, errorCode ?: "", message, onRefresh, null)
                if (alert2 != null) alert2.showDialog(false)
                else {
                    activity.logger.log("show ProductEditSaveFailedErrorDialog " + errorCode + " & " + displayMessage)
                    // This last fallback uses the event's message, not the repository one, so a
                    // null message shows an empty snackbar.
                    activity.showSnackbar(displayMessage)
                }
            }
        }
        (activity.errorTrackerController as ErrorTrackerFactory).errors.clear()
    }
}
