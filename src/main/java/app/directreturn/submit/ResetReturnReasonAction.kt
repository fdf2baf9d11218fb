/*
 * Action over three state holders whose contents depend on variant. Variant 0 expects a
 * ReturnReasonModel, while any other value expects a reason code String, a ReasonOption and a list
 * of items. If any holder has another type, its cast throws.
 */
package app.directreturn.submit

import androidx.compose.runtime.MutableState
import app.reason.ReasonOption
import app.returnform.ReturnReasonModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel

class ResetReturnReasonAction(
    val reasonState: MutableState<Any?>,
    val optionState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            // Clears the selected reason and resets the related counters.
            0 -> {
                val reason = (reasonState.value as ReturnReasonModel).copy()
                reason.selectedCode = ""
                // Writing the changed copy back, instead of editing the held object, is what gives
                // the state a new value for its readers to observe.
                reasonState.value = reason
                optionState.value = 0
                resultState.value = false
            }
            // Applies the chosen reason to every selected item.
            else -> {
                val reasonCode = reasonState.value as String
                val reasonText = (optionState.value as ReasonOption).displayText()
                @Suppress("UNCHECKED_CAST")
                val items = resultState.value as List<OrderExternalItemDetailUiModel>
                // Example: with item A selected and item B not, A comes back with the option's
                // display text and the code, while B comes back as its unchanged copy. The whole
                // list is replaced in one write.
                resultState.value = items.map { item ->
                    val updated = item.copy()
                    if (updated.selected) {
                        updated.reason = reasonText
                        updated.reasonCode = reasonCode
                    }
                    updated
                }
            }
        }
    }
}
