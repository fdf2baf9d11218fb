package app.injection

// The kind of app.injection.SettingActionLambda that live code builds, copied unchanged from SettingActionLambda.kt, which
// stays out whole: 2 (the settings screen's device row: the device list, or the device settings page when the device
// management flag is off). Its other kinds are built by nothing live; their else branch (the account-deletion check)
// names members declared nowhere, so here it does nothing. Only this comment, the imports and the else branch differ.

import app.router.LevelRouter
import android.content.Intent
import com.midarix.blibli.mta.setting.view.impl.SettingActivity

// One action of the setting screen, selected by kind
class SettingActionLambda (private val activity: SettingActivity, private val kind: Int) : () -> Any {
    /**
     * Every branch returns a value so the lambda fits () -> Any; branches that only act return
     * Unit, and kind values above 9 fall to the account-deletion check.
     */
    override fun invoke(): Any {
        return when (kind) {
            2 -> {
                // The flag defaults to true, so the in-app device screen is used unless the flag
                // is explicitly off.
                if (activity.featureFlagRepository.isEnabled("featureFlagDeviceManagement", true)) {
                    try {
                        activity.startActivity(Intent(activity, com.midarix.blibli.mta.device.view.DeviceActivity::class.java))
                    } catch (ex: Exception) {
                        LevelRouter.logger.error(ex.message, ex)
                    }
                } else {
                    val urlConfig = activity.urlRemoteConfigRepository as app.remoteconfig.UrlConfigProvider
                    val url = urlConfig.config.deviceSettingsUrl
                    activity.openUrl(url)
                }
            }
            else -> Unit
        }
    }
}
