package navigation

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity

/**
 * Opens the notification settings screen: the notification screen's settings button
 * (NotificationBarClickListener kind 0, tracked as "settingNotification").
 */
object NotificationSettingsNavigator {
    @JvmStatic
    fun openSettings(context: Context) {
        context.startActivity(Intent(context, NotificationSettingActivity::class.java))
    }
}
