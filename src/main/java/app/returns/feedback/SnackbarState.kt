/*
 * Drives a snackbar through Compose state. Every helper funnels into the full show, which writes
 * the message, duration and both click handlers before setting visible. The text helper defaults
 * type to 2, the resource helpers default it to 1, and all helpers use a short duration.
 */
package app.returns.feedback

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.compose.ToastInput
import app.di.ComponentProvider

class SnackbarState(val context: Context) {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<ToastInput> = mutableStateOf(ToastInput("", false, 0, null))
    val onActionClick: MutableState<Function0<Unit>> = mutableStateOf(ComponentProvider(21))
    val onRemoveClick: MutableState<Function0<Unit>> = mutableStateOf(ComponentProvider(21))
    val duration: MutableState<SnackbarDuration> = mutableStateOf(SnackbarDuration.Short)

    /** Shows [message] as a plain text toast (the feedback screens' toast). */
    fun show(message: String?) = showTextMessage(message)

    @JvmOverloads
    fun showTextMessage(message: String?, type: Int = 2) {
        this.show(message, type, SnackbarDuration.Short)
    }

    @JvmOverloads
    fun showResourceMessage(@StringRes message: Int, type: Int = 1) {
        this.show(context.getString(message), type, SnackbarDuration.Short)
    }

    @JvmOverloads
    fun showFormattedMessage(@StringRes message: Int, extraParam: String, type: Int = 1) {
        // The string resource is formatted with extraParam as its single argument.
        this.show(context.getString(message, extraParam), type, SnackbarDuration.Short)
    }

    @JvmOverloads
    fun show(
        message: String?,
        type: Int,
        duration: SnackbarDuration,
        isRemovable: Boolean = false,
        actionLabel: String = "",
        onActionClick: Function0<Unit> = ComponentProvider(21),
        onRemoveClick: Function0<Unit> = ComponentProvider(21),
    ) {
        // A null message becomes an empty string, and the action label is stored even when it is
        // empty.
        this.message.value = ToastInput(message.orEmpty(), isRemovable, type, actionLabel)
        this.duration.value = duration
        this.onActionClick.value = onActionClick
        this.onRemoveClick.value = onRemoveClick
        // Visibility is set last, after every other field already holds its new value.
        visible.value = true
    }
}
