/*
 * Posts a chat-message notification for the reply receiver inside a coroutine. If the receiver has
 * no notification id, nothing happens. Otherwise the factory builds the notification from the
 * chat, seller, message and tracker data, and it is posted under that same id, replacing any shown
 * notification with that id.
 */
package app.notification.receiver

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.push.model.MessageData

class ReplyCylaRiaNotificationTask(
  private val receiver: ReplyCylaRiaBroadcastReceiver,
  private val chatId: Int,
  private val sellerId: Int,
  private val messageData: MessageData,
  private val context: Context
) {

  suspend fun run() {
    val notificationId = receiver.notificationId ?: return
    val notification = receiver.messagingStyleCylaRiaNotificationFactory.create(
      chatId, notificationId, sellerId, messageData, receiver.trackerModel)
    NotificationManagerCompat.from(context).notify(notificationId, notification)
  }
}
