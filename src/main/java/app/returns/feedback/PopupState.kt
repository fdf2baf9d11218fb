package app.returns.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Compose state of one popup. Reading [isVisible] in a composable subscribes it, so hiding the
 * popup recomposes whatever draws it.
 */
class PopupState {
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the last hide is to be animated by the popup's content. */
    var animateHide: Boolean = false
        private set

    fun hide(animated: Boolean) {
        animateHide = animated
        isVisible.value = false
    }
}
