/*
 * Applies a search text or date change to shared state, then reloads the confirm-package sheet.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import app.coroutines2.ConfirmPackageSheet
import app.date.OrderDate
import app.textfield.TextFieldState

class SearchOrDateChangeHandler(
    private val owner: ConfirmPackageSheet,
    private val stateHolder: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // kind 0 expects a String and a TextFieldState holder and edits its text in place. Any
        // other kind replaces the holder's value with an OrderDate. A mismatched type throws
        // ClassCastException before reload runs.
        if (kind == 0) {
            (stateHolder.value as TextFieldState).text = value as String
            owner.reload()
        } else {
            stateHolder.value = value as OrderDate
            owner.reload()
        }
    }
}
