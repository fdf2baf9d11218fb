/*
 * Handles NotificationSoundRepeaterWorker results, chosen by mode. Mode 0 receives the count of
 * unread push notifications; any other mode receives a list of notification entities to show. With
 * a positive count it plays the two-hour delivery sound and schedules the repeat alarm through
 * ComposeAndPushHelper; otherwise it cancels that alarm. In list mode each entity is built into a
 * notification and posted, and an exception on one entity is logged without stopping the others.
 */
package notification.callback

import app.config2.PushNotificationPreferences
import analytics.cloudbridge.ComposeAndPushHelper
import app.logging3.Logger2
import app.util4.toIntOrZero
import app.util4.FileUtil
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.shared.notification.worker.NotificationSoundRepeaterWorker

class SoundRepeaterCallback(
    private val worker: NotificationSoundRepeaterWorker,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {
        when (mode) {
            0 -> {
                worker.logger.debug("unread push notification item count $param1")
                val pendingNotificationCount = param1 as Int
                val applicationContext = worker.context
                // A count of 0 or less means nothing is pending, so the sound is not played and
                // the repeating alarm is cancelled.
                if (pendingNotificationCount > 0) {
                    worker.logger.debug("play notification sound")
                    // Without a configured sound url the cached sound file is discarded
                    val targetTwoHourSoundUrl = (worker.soundRepository.preferences as PushNotificationPreferences).twoHourDeliveryNotificationSoundUrl
                    if (targetTwoHourSoundUrl.isBlank()) {
                        worker.notificationPreferences.context
                            .getFileStreamPath("twohdnotification.mp3")
                            .delete()
                    }
                    // The file is looked up again after the possible delete, so with a blank url
                    // exists() is false and the packaged resource is played instead.
                    val ringToneFile =
                        worker.notificationPreferences.context
                            .getFileStreamPath("twohdnotification.mp3")
                    // A missing cached file falls back to the app's bundled resource URI; an
                    // existing one is turned into a URI through FileUtil.getFileUri.
                    val ringToneUri =
                        if (!ringToneFile.exists()) {
                            Uri.parse("android.resource://com.midarix.blibli.mta/2131886083")
                        } else {
                            FileUtil.getFileUri(applicationContext, ringToneFile)
                        }
                    RingtoneManager.getRingtone(applicationContext, ringToneUri).play()
                    // Each time the sound plays, the alarm is scheduled again using the interval
                    // stored in the same preferences.
                    val twoHourSoundInterval = (worker.soundRepository.preferences as PushNotificationPreferences).twoHourDeliveryNotificationSoundInterval
                    ComposeAndPushHelper.scheduleDailyAlarm(applicationContext, twoHourSoundInterval)
                } else {
                    worker.logger.debug("alarm two hour delivery dismissed")
                    // AlarmManager.cancel removes only an alarm registered with a matching
                    // PendingIntent, so this builder has to produce the intent the scheduler used.
                    val intent = ComposeAndPushHelper.buildTwoHourAlarmIntent(applicationContext)
                    (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                        .cancel(intent)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = param1 as List<NotificationEntity>
                for (entity in notifications) {
                    worker.logger.debug("handle two hour delivery notification")
                    try {
                        val notification = worker.soundPlayer.buildNotification(
                            NotificationSoundRepeaterWorker.buildNotificationData(entity),
                            entity.pushNotificationId
                        )
                        val context = worker.context
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The current interruption filter shows whether Do Not Disturb may silence
                        // this notification; it is logged as an event before posting.
                        val eventDescription = "current interruption filter: " + manager.currentInterruptionFilter
                        Logger2.logSink?.logEvent(
                            "com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil",
                            eventDescription
                        )
                        // The notification id comes from pushNotificationId through toIntOrZero;
                        // posting again with the same int id replaces the earlier notification.
                        manager.notify(toIntOrZero(entity.pushNotificationId), notification)
                    } catch (e: Exception) {
                        worker.logger.error("Error show notification", e)
                    }
                }
            }
        }
    }
}
