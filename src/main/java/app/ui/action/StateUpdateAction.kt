/*
 * Runs one state change, picked by a kind fixed at construction, each time the object is invoked
 * with no arguments. The dialog kinds read the held DialogInput or DlsDialogInput, copy it with
 * showDialog set on or off, and write the copy back. Other kinds clear the state to null, negate a
 * Boolean, store true, or pass the state to ChangePasswordNavigator. The state must already hold
 * the type its kind expects, or the cast throws.
 */
package app.ui.action

import kotlin.Function0
import app.model.status.StateKind
import app.ui.compose.DialogInput
import app.ui.compose4.DlsDialogInput as DialogInput4
import kotlin.jvm.internal.l_2
import password.ChangePasswordNavigator
import androidx.compose.runtime.MutableState

// Applies the state change selected by kind; most kinds return Unit.
class StateUpdateAction(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Writing a fresh copy, rather than changing a field in place, is what gives the state
            // a new value to record.
            0 -> { val st = state.value as DialogInput; state.value = st.copy(showDialog = false) }
            1 -> { val st = state.value as DialogInput; state.value = st.copy(showDialog = true) }
            2 -> { val st = state.value as DialogInput; state.value = st.copy(showDialog = false) }
            3 -> { val st = state.value as DialogInput; state.value = st.copy(showDialog = true) }
            4 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = false) }
            5 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = true) }
            6 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = true) }
            7 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = false) }
            8 -> state.value = null
            9 -> state.value = null
            10 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = true) }
            11 -> state.value = null
            12 -> { ChangePasswordNavigator.setPasswordVisible(state, false) }
            13 -> { ChangePasswordNavigator.setNewPasswordVisible(state, false) }
            14 -> { val st = state.value as DialogInput4; state.value = st.copy(showDialog = false) }
            15 -> { ChangePasswordNavigator.setPasswordVisible(state, true) }
            16 -> { ChangePasswordNavigator.setPasswordVisible(state, false) }
            17 -> { ChangePasswordNavigator.setPasswordVisible(state, false) }
            18 -> state.value = null
            19 -> { ChangePasswordNavigator.setNewPasswordVisible(state, false) }
            20 -> { ChangePasswordNavigator.setNewPasswordVisible(state, false) }
            21 -> { l_2.c(state, !l_2.b(state)) }
            22 -> { l_2.c(state, !l_2.b(state)) }
            23 -> { l_2.c(state, !l_2.b(state)) }
            24 -> { l_2.c(state, !l_2.b(state)) }
            // This kind only reads and never writes: an empty string gives false and "ab" gives
            // true.
            25 -> { return (state.value as String).length > 0 }
            // A held true becomes false and false becomes true; a null value makes the cast throw.
            26 -> { state.value = !(state.value as Boolean) }
            27 -> { return state.value as StateKind? }
            // Kind 28 and any kind not listed, such as -1 or 99, both store true.
            28 -> { state.value = true }
            else -> { state.value = true }
        }
        // Only kinds 25 and 27 return early with a value; every other path reaches this Unit.
        return Unit
    }
}
