/*
 * Logs the current notification interruption filter and every notification channel of the app on
 * Android 8.0 and later. On older versions it only logs that the SDK is below 26.
 */
package app.notification.ui

import android.app.NotificationManager
import android.os.Build
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import app.util4.NotificationHelper

class NotificationChannelLogger(private val activity: CheckNotificationActivity) {

    fun logChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                activity.getSystemService("notification") as NotificationManager
            val currentFilter = notificationManager.currentInterruptionFilter
            NotificationHelper.logger
                .info("current interruption filter: $currentFilter")

            // If reading the channels throws, an empty list is used, so the method logs nothing
            // more instead of failing.
            val channels = runCatching { notificationManager.notificationChannels }
                .getOrElse { emptyList() }

            channels.forEach {
                activity.logger.info("Notification Channel Detail $it")
            }
        } else {
            activity.logger.info("Android SDK version is below 26")
        }
    }
}
