package order

import analytics.SessionPreferences
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.config2.PushNotificationPreferences
import app.startup2.ErrorDialogs
import app.util4.NotificationHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.OrderAutoCancelItemCountModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import javax.inject.Inject
import navigation.Navigator

/**
 * Posts OrderAutoCancelReminderWorker's cancel-by-system reminders: one notification per store, naming how many of its
 * order items the system cancels at which hour, that opens the order list sorted by auto-cancel time; each is tracked as
 * delivered and received (the steps of the tree's other copies of this posting: base/worker's worker, DispatchingLambda 19).
 */
class OrderNotifier @Inject constructor(
    private val context: Context,
    private val sessionPreferences: SessionPreferences,
) {

    fun notifyOrderCancelBySystemReminder(reminders: List<OrderAutoCancelItemCountModel>) {
        reminders.forEach { store ->
            // One fresh id per store is the notification id, the request code and the tracked value, so no store's
            // pending intent replaces another's.
            val notificationId = NotificationHelper.generateNotificationId()
            val title = context.getString(R.string.fulfill_order_for_store_string, store.storeName)
            val body = context.getString(
                R.string.string_fulfill_order_to_avoid_penalty,
                store.orderItems.joinToString(context.getString(R.string.space_and_space)) { item ->
                    context.resources.getQuantityString(
                        R.plurals.string_order_auto_cancel_item_count, item.count, item.count, item.autoCancelHour
                    )
                }
            )
            val bundle = ErrorDialogs.buildFcmBundle(
                messageId = notificationId.toString(),
                openFrom = "pushNotification",
                title = notificationId.toString(),
                channelType = "ORDER_REMINDER",
                appLink = String.format(
                    "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                    "0", "autoCancelTimestamp", "asc", "0", "10"
                ),
                partnerCode = store.storeCode
            )
            val intent = PendingIntent.getActivity(
                context, notificationId, Navigator.createHomeScreenIntent(context, bundle), NotificationHelper.pendingIntentFlags()
            )
            // The stored auto-cancel channel, else the localised reminder channel name.
            val channelId = PushNotificationPreferences().autoCancelOrderNotificationChannelId.ifEmpty {
                context.getString(R.string.notification_channel_prefix, context.getString(R.string.notification_channel_reminder))
            }
            val notification = NotificationHelper.createNotificationBuilder(
                context, NotificationHelper.getNotificationSoundUri(null, context), channelId
            )
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(intent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .build()
            NotificationHelper.getNotificationManager(context).notify(notificationId, notification)

            val userId = sessionPreferences.getUserId()
            NotificationHelper.sendTrackerModel(
                context,
                TrackerModel(
                    eventName = "deliveredNotification",
                    partnersUserId = userId,
                    businessPartnerCode = store.storeCode,
                    notificationType = "ORDER_REMINDER",
                    customParams = listOf("notificationId" to notificationId.toString(), "allowCta" to false.toString())
                )
            )
            NotificationHelper.trackReceiveNotification(context, userId, "ORDER_REMINDER", store.storeCode, notificationId.toString())
        }
    }
}
