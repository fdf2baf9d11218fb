/*
 * Base for classes that show messages through snackbar, filter dialog and bottom sheet states
 * given at construction. The toast helpers forward text or string resources to SnackbarState; the
 * long variant first resolves the resource through context.
 */
package app.di2

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState

abstract class BaseMessenger(
    val toastState: SnackbarState,
    val dialogState: FilterDialogState,
    @get:JvmName("bottomSheetStateValue")
    val bottomSheetState: BottomSheetState,
    val context: Context,
) {

    /**
     * An explicit getter is needed because the property's own getter is renamed for the JVM, which
     * would otherwise clash with this name.
     */
    fun getBottomSheetState() = bottomSheetState

    fun showShortToastText(messages: String) {
        toastState.showTextMessage(
            message = messages,
        )
    }

    fun showShortToastRes(@StringRes messages: Int) {
        toastState.showResourceMessage(
            message = messages,
        )
    }

    fun showLongToastRes(@StringRes messages: Int) {
        toastState.show(context.getString(messages), 1, SnackbarDuration.Long)
    }

}
