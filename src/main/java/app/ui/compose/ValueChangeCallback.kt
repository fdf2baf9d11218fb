/*
 * Wraps a state and an optional callback into a one-argument listener in which variant fixes
 * whether the state or the callback is updated first, and what value each receives.
 */
package app.ui.compose

import com.midarix.blibli.mta.order.model.dto.OrderExternalCancellationReasonUiModel
import androidx.compose.runtime.MutableState

class ValueChangeCallback(val variant: Int, val callback: Function1<Any?, Unit>?, val state: MutableState<Any?>) : Function1<Any?, Unit> {

    constructor(state: MutableState<Any?>, callback: Function1<Any?, Unit>?) : this(0, callback, state)

    override fun invoke(data: Any?) {
        when (variant) {
            0 -> {
                state.value = data
                // Variants 0, 2, 3 and 4 use !! and throw when callback is null, while variant 1
                // and the default branch skip a null callback.
                callback!!.invoke(data)
            }
            1 -> {
                // Flips the stored Boolean and then reports the new value; for example, a stored
                // false becomes true and the callback receives true.
                state.value = !(state.value as Boolean)
                callback?.invoke(state.value as Boolean)
            }
            2 -> {
                callback!!.invoke(data as String)
                state.value = true
            }
            3 -> {
                state.value = data as String
                callback!!.invoke(false)
            }
            4 -> {
                callback!!.invoke(data)
                state.value = data
            }
            else -> {
                val model = data as OrderExternalCancellationReasonUiModel
                state.value = model
                callback?.invoke(model)
            }
        }
    }
}
