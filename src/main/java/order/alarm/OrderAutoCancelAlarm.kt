/*
 * Builds a broadcast intent that carries the configured reminder hour and hands it to the daily
 * alarm scheduler. Amphibian users get no alarm. The hour is read from remote config and travels
 * on the intent as AUTO_CANCEL_HOUR for the receiver. Creating the pending intent and scheduling
 * both run inside runCatching, so a failure is logged instead of thrown.
 */
package order.alarm

import analytics.SessionPreferences
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.logging.Logger
import app.remoteconfig.RemoteConfigStore
import app.startup2.AlarmManagerUtil
import app.util4.NotificationHelper
import com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver

/**
 * Schedules the order auto cancel reminder alarm.
 */
class OrderAutoCancelAlarm(
    private val settings: RemoteConfigStore,
    private val featureFlags: SessionPreferences,
) {

    private val logger by lazy { Logger() }

    fun scheduleAutoCancelReminder(context: Context)  {
        logger.debug("setOrderAutoCancelAlarm")

        if (featureFlags.isAmphibianUser) return

        NotificationHelper.toggleOrderAutoCancelReceiver(context, !featureFlags.isAmphibianUser)

        val hour = settings.config.orderAutoCancelReminderHour

        // True on API 31 (S) and above, where a PendingIntent must state its mutability, so
        // FLAG_MUTABLE is added there and nothing below.
        @Suppress("SpellCheckingInspection")
        val spenFlag = Build.VERSION_CODES.S <= Build.VERSION.SDK_INT

        // add alarm
        val alarmAction = "com.midarix.blibli.mta.ACTION_ORDER_AUTO_CANCEL_REMINDER"
        val alarmIntent = Intent(context, OrderAutoCancelReminderBroadcastReceiver::class.java)
            .setAction(alarmAction)
            .putExtra("AUTO_CANCEL_HOUR", hour)

        runCatching {
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent that matches this intent and
            // request code, so a changed hour replaces the old one.
            val alarmPendingIntent = PendingIntent.getBroadcast(
                context,
                4660,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or if (spenFlag) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                }
            )

            // simply replace the old alarm with the new one
            AlarmManagerUtil.scheduleDailyAlarm(
                hour,
                alarmPendingIntent,
                context
            )

            logger.info("replace existing or add new reminder alarm")
        }.onFailure {
            logger.error(it.message, it)
        }
    }
}
