/*
 * Suspends while collecting the device view model's events, passing each one to a variant 0
 * DeviceEventCollector.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity
import app.device3.DeviceViewModel

suspend fun DeviceActivity.collectDeviceState() {
    val viewModel = deviceViewModelLazy.value as DeviceViewModel
    viewModel.events.collect(DeviceEventCollector(
                0,
                this))
}
