package app.device2

import app.device3.DeviceViewModel
import app.devices.DeviceRemoveRequest
import app.devices.DeviceSignOutRequest

/**
 * The argument order depends on kind; both kinds pass the id first to the request they build.
 */
class DeviceNameIdHandler(
    val viewModel: DeviceViewModel,
    val kind: Int,
) : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {
        when (kind) {

            // p1 is the device id, p2 the device name
            0 -> {
                viewModel.onEvent(DeviceRemoveRequest(p1, p2))
            }

            // p1 is the device name, p2 the device id
            else -> viewModel.onEvent(DeviceSignOutRequest(p2, p1))
        }
    }
}
