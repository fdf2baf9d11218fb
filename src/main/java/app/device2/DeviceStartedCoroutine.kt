/*
 * Runs device event collection while the activity is started. It cancels collection on stop and
 * restarts it on start.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DeviceActivity.collectWhenStarted() {
    repeatOnLifecycle(
        (Lifecycle.State.STARTED)
    ) { collectDeviceState() }
}
