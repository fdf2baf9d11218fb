/*
 * Takes one value per call and writes it into the held state, in the way picked by a kind fixed at
 * construction. Most kinds cast the argument to the expected type and replace the state's value.
 * Some wrap the argument in DpValue or OffsetValue first, some copy an EditTextInput with a new
 * message, and some leave the value in place and pass the string to the held object's c. An
 * argument or state of the wrong type makes the cast throw.
 */
package app.ui.action

import Kt.l_2
import android.net.Uri
import app.ui.compose4.EditTextInput
import com.midarix.blibli.mta.directreturn.model.RefundReason
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import dimension.DpValue
import event.ChangeEvent
import geometry.OffsetValue
import reader.ValueReader
import app.textfield.o
import x0.W_2

// Stores the received value in the state, in the way selected by kind.
class StateValueHandler(private val state: W_2<Any?>, private val kind: Int) : l_2<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> { state.value = v as Boolean }
            1 -> { state.value = v as ChangeEvent }
            // Only the event's packedValue is kept, wrapped as a DpValue.
            2 -> { state.value = DpValue((v as ChangeEvent).packedValue) }
            3 -> { state.value = v as Boolean }
            4 -> { state.value = v as Boolean }
            5 -> { state.value = DpValue((v as ValueReader).readLong()) }
            // The argument must be a DropDownItemUiModel; the state gets it only if it is also a
            // RefundReason, otherwise null.
            6 -> { state.value = (v as DropDownItemUiModel) as? RefundReason }
            7 -> { state.value = v as Boolean }
            8 -> { state.value = v as Int }
            9 -> { state.value = v as Uri }
            // All other fields of the held EditTextInput stay as they were; only message is
            // replaced.
            10 -> { state.value = (state.value as EditTextInput).copy(message = v as String) }
            11 -> { state.value = v as String }
            12 -> { state.value = (state.value as EditTextInput).copy(message = v as String) }
            13 -> { state.value = v as Boolean }
            14 -> { state.value = v as Int }
            15 -> { state.value = v as String }
            16 -> { state.value = v as Boolean }
            17 -> { state.value = v as Boolean }
            18 -> { state.value = v as String }
            // Unlike kind 5, this reads through readLongOr with 0L as its argument before wrapping
            // the result as OffsetValue.
            19 -> { state.value = OffsetValue((v as ValueReader).readLongOr(0L)) }
            20 -> { state.value = v as String }
            21 -> { state.value = v as String }
            22 -> { state.value = v as Boolean }
            23 -> { state.value = v as String }
            24 -> { state.value = v as String }
            // The state's value is not replaced here; the string goes to c on the object already
            // held.
            25 -> { (state.value as o).c(v as String) }
            26 -> { state.value = v as List<*> }
            27 -> { (state.value as o).c(v as String) }
            28 -> { state.value = v as List<*> }
            else -> { (state.value as o).c(v as String) }
        }
        // The result is Unit for every kind.
        return Unit
    }
}
