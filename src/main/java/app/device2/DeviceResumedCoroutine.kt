/*
 * Runs SMS event collection while the activity is resumed. It cancels collection on pause and
 * restarts it on resume.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DeviceActivity.collectWhenResumed() {
    lifecycle.repeatOnLifecycle(
        (Lifecycle.State.RESUMED)
    ) { collectSmsEvents() }
}
