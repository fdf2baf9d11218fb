/*
 * Returns one view-model piece of the setting activity on demand: kind 0 the factory, 1 the store,
 * anything else the creation extras.
 */
package app.injection

import com.midarix.blibli.mta.setting.view.impl.SettingActivity

class ActivityViewModelOwner(private val activity: SettingActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
