/*
 * Adapts a FlowCollector to a plain callback, with kind choosing how each emitted value becomes
 * the callback's argument.
 */
package app.ui.coroutines

import account.model.EligibleAccountData
import account.model.MarkerStates
import app.banner.model.Visibility
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                callback(Visibility.INITIAL)
            }
            1, 2, 5 -> {
                // A null value throws NullPointerException here.
                callback(value!!)
            }
            3 -> {
                val data = value as EligibleAccountData
                // Eligible data produces no callback at all; only ineligible data reports a
                // resource id, which is chosen by its reason.
                if (!data.eligible) {
                    // string resource ids
                    val resId = when (data.reason) {
                        MarkerStates.stateStart -> 2131951912
                        MarkerStates.stateMiddle -> 2131951918
                        MarkerStates.stateEnd -> 2131954923
                        else -> 2131955221
                    }
                    callback(resId)
                }
            }
            4 -> {
                callback(value as Boolean)
            }
            else -> {
                // Any unlisted kind ignores the value and reports true.
                callback(true)
            }
        }
    }
}
