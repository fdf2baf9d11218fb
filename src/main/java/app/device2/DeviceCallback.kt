/*
 * A callback with no arguments that sends a reset event to a two-argument handler, where variant
 * picks the event and the flag passed.
 */
package app.device2

import app.devices.ResetEvent
import app.devices.SelectionResetEvent
import kotlin.jvm.internal.Ref

class DeviceCallback(
    private val variant: Int,
    private val state: Function2<Any, Any, Unit>,
    private val action: Ref.BooleanRef,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0 passes the shared flag's current value and leaves the flag unchanged.
                state((ResetEvent), action.element)
            }
            1 -> {
                // Any other variant clears the shared flag first and then always passes true.
                action.element = false
                state((SelectionResetEvent), true)
            }
            else -> {
                action.element = false
                ResetEvent.let { state(it, true) }
            }
        }
    }
}
