package app.order.pickup

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusDirection

/**
 * One class serves two keyboard actions, picked by type; type 0 leaves the field and every other
 * value moves focus onward.
 */
class FocusKeyboardAction(
    private val focusManager: FocusManager,
    private val type: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        // Raw focus direction values: 8 is Exit, 1 is Next (clearFocus leaves by Exit)
        when (type) {
            0 -> focusManager.clearFocus(force = true)
            else -> focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
