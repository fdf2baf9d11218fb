/*
 * Keeps per-store group ids, per-customer notification ids and stored chat message lists in
 * separate SharedPreferences files, and posts chat notifications. Both id kinds are handed out on
 * first lookup, when the next sequential number is stored under the key, so later lookups return
 * the same id. Message lists are stored as JSON strings and read back with Gson.
 * DeleteNotificationImagesTask uses this repository's context and message preferences to remove a
 * conversation's images and then its stored list, and notifyMessage posts the factory-built
 * notification under the caller's notification id.
 */
package app.core

import analytics.MimeTypeRepository
import android.content.Context
import androidx.core.content.edit
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.NotificationMessage
import com.google.gson.Gson
import androidx.core.app.NotificationManagerCompat
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService

/**
 * The logger used by getNotificationMessages comes from the base class.
 */
class CylaRiaNotificationRepository(context: Context, val gson: Gson) : MimeTypeRepository(3) {

    val appContext = context

    val notificationIdSharedPreference = appContext.getSharedPreferences(
        "cylaRiaNotificationId", Context.MODE_PRIVATE
    )

    val groupIdSharedPreference = appContext.getSharedPreferences(
        "cylaRiaNotificationGroupId", Context.MODE_PRIVATE
    )

    val messagesSharedPreference = appContext.getSharedPreferences(
        "cylaRiaNotificationMessages", Context.MODE_PRIVATE
    )

    val groupingPrefs = appContext.getSharedPreferences(
        "cylaRiaGroupingEnabled", Context.MODE_PRIVATE
    )

    override fun getLoggerName(): String {
        return "com.midarix.blibli.mta.base.root.core.repository.impl.CylaRiaNotificationRepositoryImpl"
    }

    /**
     * A stored 0 counts as absent, and a newly allocated id is never 0 because it is the entry
     * count plus one.
     */
    fun getOrCreateGroupId(storeCode: String): Int {
        val groupId = groupIdSharedPreference.getInt(storeCode, 0)
        if (groupId != 0)
            return groupId

        // For example, with two stores already saved, a third store gets group id 3.
        val newGroupId = groupIdSharedPreference.all.size + 1
        groupIdSharedPreference.edit {
            putInt(storeCode, newGroupId)
        }
        return newGroupId
    }

    /**
     * Returns an empty list when nothing is stored under the id or when the JSON cannot be parsed;
     * a parse failure is also reported through the logger.
     */
    fun getNotificationMessages(notificationMessageId: String): List<NotificationMessage> {
        val fallbackData = listOf<NotificationMessage>()
        return try {
            messagesSharedPreference.getString(notificationMessageId, null)?.let {
                // The token's type gives Gson the element type of the list, so it can build
                // NotificationMessage objects.
                val type = NotificationMessageListToken().type
                val messages: List<NotificationMessage> = gson.fromJson(it, type)
                messages
            } ?: fallbackData
        } catch (throwable: Throwable) {
            logger.report("error converting notification message JSON", throwable)
            fallbackData
        }
    }

    /**
     * Uses the same lazy pattern as getOrCreateGroupId, but offsets new ids by 100000. For
     * example, with four customers saved, the fifth gets 100005.
     */
    fun getOrCreateNotificationId(customerId: String): Int {
        val id = notificationIdSharedPreference.getInt(customerId, 0)
        if (id != 0)
            return id

        // The count is held as a Long so the addition below cannot overflow Int before the cap
        // check.
        val numSavedNotifications = (notificationIdSharedPreference.all.size + 1).toLong()
        // New ids start above 100000 and are capped at Int.MAX_VALUE
        val newId = (1_00_000 + numSavedNotifications).let {
            return@let if (it > Int.MAX_VALUE)
                Int.MAX_VALUE
            else
                it.toInt()
        }
        notificationIdSharedPreference.edit {
            putInt(customerId, newId)
        }
        return newId
    }

    /** Deletes the image files of the chat messages stored under [cylaRiaNotificationId] (before the stored push is deleted). */
    fun deleteImagesByCylaRia(cylaRiaNotificationId: String) =
        DeleteNotificationImagesTask(this, cylaRiaNotificationId).deleteImages()

    /**
     * Posts a seller-chat push under [notificationId]: the service's chat notification factory builds the
     * conversation's notification (stored messages keyed by [notificationMessageId], grouped under [groupId]) with
     * the push's delivery tracker, as the chat reply receiver posts a reply (showReplyNotification). The factory
     * picks the chat channel itself; [channelId] is the same configured channel.
     */
    suspend fun notifyMessage(
        service: PushNotificationService,
        notificationMessageId: Int,
        notificationId: Int,
        groupId: Int,
        messageData: MessageData,
        notificationData: NotificationData,
        channelId: String,
    ) {
        // The tracker carries the push's FCM token and message id into the built notification.
        val tracker = FcmSyncTrackerModel(fcmToken = notificationData.fcmToken, fcmMessageId = notificationData.fcmMessageId)
        val notification = service.cylaRiaNotificationFactory.buildCylaRiaNotification(
            notificationMessageId, notificationId, groupId, messageData, tracker
        )
        // Posting under an id that is already shown replaces that notification instead of adding a
        // new one.
        NotificationManagerCompat.from(service).notify(notificationId, notification)
    }
}
