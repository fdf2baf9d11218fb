/*
 * Adapts a one-argument callback to view model events: kind 0 ignores its argument and sends
 * DeviceIntent.Empty, while any other kind casts the argument to Boolean for DeviceIntent.Flag.
 */
package app.device2

import app.device3.DeviceViewModel
import app.devices.DeviceIntent

class DeviceFlagHandler(
    val viewModel: DeviceViewModel,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {

            0 -> {
                viewModel.onEvent(DeviceIntent.Empty)
            }

            else -> viewModel.onEvent(DeviceIntent.Flag(p1 as Boolean))
        }
        return Unit
    }
}
