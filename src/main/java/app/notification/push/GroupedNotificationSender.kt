/*
 * Posts one chat push notification and, when grouping is on, a group summary. It then keeps a
 * per-sender grouping flag in shared preferences in step with the message's feature flag and sends
 * a receive-notification tracking event. send() builds the message through the service's
 * cylaRiaNotificationFactory and posts it under notificationID. It may post a summary under
 * senderNotificationID, reconciles the flag stored under "senderId:storeCode", refreshes the group
 * summary through NotificationHelper and finally tracks. All shared state lives in the push
 * service: its preferences, logger and context.
 */
package app.notification.push

import android.app.Notification
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService

public class GroupedNotificationSender(
  private val pushService: PushNotificationService,
  private val summaryNotificationID: Int,
  private val notificationID: Int,
  private val senderNotificationID: Int,
  private val messageData: MessageData,
  private val notificationData: NotificationData,
  private val channelId: String,
) {
  public suspend fun send(): Unit {
    val cylaRiaNotificationFactory = pushService.cylaRiaNotificationFactory
    val fcmSyncTrackerModel = FcmSyncTrackerModel(
      fcmToken = notificationData.fcmToken,
      messageId = notificationData.fcmMessageId
    )
    val notification =
      cylaRiaNotificationFactory.buildNotification(summaryNotificationID,
        notificationID, senderNotificationID, messageData, fcmSyncTrackerModel)
    val notificationManagerCompat =
      NotificationManagerCompat.from(pushService)
    // Posting again with the same notificationID replaces the earlier notification rather than
    // adding another.
    notificationManagerCompat.notify(notificationID, notification);
    var summaryNotification: Notification? = null
    // A summary is built only when the message's grouping flag is on and the account has not
    // disabled group summaries. Otherwise summaryNotification stays null and nothing is posted
    // under senderNotificationID here.
    if (messageData.isGroupingFeatureFlagOn &&
      !pushService.accountPreference.isGroupSummaryDisabled()) {
      val summaryNotificationBuilder =
        NotificationCompat.InboxStyle()
      summaryNotificationBuilder.setSummaryText(messageData.storeName)
      val summaryBuilder =
        NotificationCompat.Builder(pushService, channelId)
      summaryBuilder.setSmallIcon(
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S)
          R.drawable.ic_icon_bezel_no_padding_user_70
        else
          R.drawable.ic_icon_bezel_no_padding
      )
      summaryBuilder.setColor(ContextCompat.getColor(pushService, R.color.color_seller_primary))
      summaryBuilder.setContentTitle(messageData.storeName)
      summaryBuilder.setContentText(messageData.storeName)
      summaryBuilder.setStyle(summaryNotificationBuilder)
      // The summary's group key is senderNotificationID as text, for example 42 gives "42".
      summaryBuilder.setGroup(senderNotificationID.toString())
      summaryBuilder.setAutoCancel(true);
      summaryBuilder.setGroupSummary(true)
      summaryNotification = summaryBuilder.build()
    }
    summaryNotification?.let {
      notificationManagerCompat.notify(senderNotificationID, it)
    }
    // The stored flag is keyed per sender and store, for example sender 15 and store AB give
    // "15:AB".
    val groupKey = "${messageData.senderId}:${messageData.storeCode}"
    if (messageData.isGroupingFeatureFlagOn) {
      // This is the first grouped message for this key: the notification with the sender's numeric
      // ID is cancelled, then the key is marked grouped so later messages skip this step.
      if (!pushService.chatNotificationPreference.groupingEnabledSharedPreference.getBoolean(groupKey, false)) {
        val notificationManager = NotificationManagerCompat.from(pushService)
        // A non-numeric senderId is logged and replaced by the absolute value of the current time
        // in milliseconds, truncated to Int.
        val id = try {
          messageData.senderId.toInt()
        } catch (e: NumberFormatException) {
          pushService.logger.error("on error casting sender id to int", e)
          Math.abs(System.currentTimeMillis().toInt())
        }
        notificationManager.cancel(id)
        with(pushService.chatNotificationPreference.groupingEnabledSharedPreference.edit()) {
          this.putBoolean(groupKey, true)
          apply()
        }
      }
    }
    // When grouping is off but the key was grouped before, the summary under senderNotificationID
    // is cancelled and the flag is reset. The next grouped message for this key therefore repeats
    // the first-message cancel.
    if (!messageData.isGroupingFeatureFlagOn &&
      pushService.chatNotificationPreference.groupingEnabledSharedPreference.getBoolean(groupKey, false)
    ) {
      NotificationManagerCompat.from(pushService).cancel(senderNotificationID)
      with(pushService.chatNotificationPreference.groupingEnabledSharedPreference.edit()) {
        this.putBoolean(groupKey, false)
        apply()
      }
    }
    NotificationHelper.updateGroupSummary(pushService, senderNotificationID)
    val userId = pushService.accountPreference.userId()
    val businessPartnerCode = notificationData.businessPartnerCode.orEmpty()
    val category = notificationData.notificationType
    // The component is the chat_id value followed by one of two suffixes, chosen by whether
    // image_link is null or empty. A missing chat_id prints as "null".
    val component =
      "${notificationData.data["chat_id"]}${if (notificationData.data["image_link"].isNullOrEmpty()) "\u00a30" else "\u00a31"}"
    // The FCM token and message ID are sent both here and in the FcmSyncTrackerModel given to the
    // factory.
    val eventValue = listOf(
      "fcmToken" to notificationData.fcmToken,
      "messageId" to notificationData.fcmMessageId
    )
    NotificationHelper.track(
      context = pushService,
      TrackerModel(
        eventName = "receiveNotification",
        userId = userId,
        sellerCode = businessPartnerCode,
        eventComponent = component,
        category = category,
        isNonInteraction = false,
        eventValue = eventValue
      )
    )
  }
}
