/*
 * Feeds the delete-account flow to a DeleteAccountActionHandler only while the activity is
 * resumed, stopping collection below that state and restarting it on return.
 */
package app.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.setting.view.impl.SettingActivity

suspend fun resumedStateCollector(activity: SettingActivity) {
    with(activity) {
        settingViewModel.deleteAccountFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect(
            DeleteAccountActionHandler(activity)
        )
    }
}
