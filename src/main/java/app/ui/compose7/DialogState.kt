package app.ui.compose7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State of the screen's dialog: whether it shows, its type or style, title and message, the labels
 * of its contained (positive) and outlined buttons, the positive button's action and whether it can
 * be cancelled. The composable that draws the dialog reads these values; showing it again replaces
 * the content.
 */
class DialogState {

    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The dialog's type or style, such as [DialogType.MESSAGE] or [DialogStyle]. */
    val type: MutableState<Any?> = mutableStateOf(null)

    val title: MutableState<String?> = mutableStateOf(null)

    val message: MutableState<String?> = mutableStateOf(null)

    /** Label of the contained (positive) button. */
    val label: MutableState<String?> = mutableStateOf(null)

    /** Label of the outlined button. */
    val text: MutableState<String?> = mutableStateOf(null)

    val cancelable: MutableState<Boolean> = mutableStateOf(false)

    /** Action of the positive button; it gets this state, so it can hide the dialog. */
    var onPositiveClick: ((DialogState) -> Any?)? = null

    /** Sets the content and shows the dialog. */
    fun show(style: Any?, title: String?, message: String?) {
        setContent(style, title, message)
        isVisible.value = true
    }

    /** Sets the content without changing whether the dialog shows. */
    fun setContent(type: Any?, title: String?, message: String?) {
        this.type.value = type
        this.title.value = title
        this.message.value = message
    }

    fun setButton(buttonText: String?, onOk: (DialogState) -> Any?) {
        label.value = buttonText
        onPositiveClick = onOk
    }

    fun setPositiveButton(buttonText: String?, onClick: (DialogState) -> Any?) {
        setButton(buttonText, onClick)
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable.value = cancelable
    }

    fun showCancelable(cancelable: Boolean) {
        setCancelable(cancelable)
    }

    fun setVisible(visible: Boolean) {
        isVisible.value = visible
    }

    fun setShowing(showing: Boolean) {
        setVisible(showing)
    }

    fun hide() {
        setVisible(false)
    }

    /** Whether the screen's blocking loading indicator shows (FeedbackScaffold draws it). */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }
}
