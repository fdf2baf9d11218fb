/*
 * Forwards every item of the view model's setting event flow to a CallbackDispatcher of kind 6,
 * suspending while collection runs.
 */
package app.injection

import app.product.ui.CallbackDispatcher
import com.midarix.blibli.mta.setting.view.impl.SettingActivity

suspend fun settingsEventCollector(activity: SettingActivity) {
    with(activity) {
        getSettingViewModel().settingEvents.flow.collect(
            CallbackDispatcher(
                activity, 6
            )
        )
    }
}
