package config

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The app settings the notification permission prompt keeps: when the user was last reminded to allow notifications
 * (0 = never, so a reminder is due at once).
 */
class AppConfigPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "appConfig"

    val notificationReminderTime: Long get() = getLong("notificationReminderTime", 0L)
}
