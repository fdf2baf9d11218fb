package password

import androidx.compose.runtime.MutableState

/**
 * The name under which compiled-form callers (StateUpdateAction kinds 12-20) set a screen's delegated boolean state
 * (`var visible by mutableStateOf(...)`): each setter writes the flag into the state it is handed.
 */
object ChangePasswordNavigator {

    @JvmStatic
    fun setPasswordVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun setNewPasswordVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }
}
