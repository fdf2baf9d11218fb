/*
 * Restarts settingsEventCollector each time the activity reaches STARTED and cancels it below that
 * state, suspending until the lifecycle is destroyed.
 */
package app.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.setting.view.impl.SettingActivity

suspend fun startedLifecycleCoroutine(activity: SettingActivity) {
    activity.apply {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            settingsEventCollector(activity)
        }
    }
}
