/*
 * Stores a callback's value into a MutableState, with actionType fixing how. Type 0 negates a
 * Boolean, 1 stores a list, and 4 to 6 store a String. Types 2, 3 and 7 to 9 set the text of the
 * TextFieldState held in the state, and any other type stores an Int.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import app.textfield.TextFieldState

class OrderStateUpdateAction(
    private val state: MutableState<Any?>,
    private val actionType: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> state.value = (value as Boolean).not()
            1 -> state.value = (value as List<*>)
            2, 3, 7, 8, 9 -> (state.value as TextFieldState).setText(value as String)
            4, 5, 6 -> state.value = (value as String)
            else -> state.value = (value as Int)
        }
    }
}
