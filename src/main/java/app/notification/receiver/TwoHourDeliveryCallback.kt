/*
 * Handles a two-hour delivery notification action in two steps, and the constructor argument order
 * picks the step. Step 0 ignores the earlier response and loads the stored notification for a step
 * 1 instance. Load errors go to TwoHourDeliveryErrorCallback kind 2. Step 1 cancels the system
 * notification, acknowledges the package if the entry is unread, and then deletes the stored
 * entry.
 */
package app.notification.receiver

import android.app.NotificationManager
import android.content.Context
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.lib.model.request.notification.NotificationAcknowledgeRequest
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver
import logging.Logger
import retrofit2.Response

// State 0 handles the response, state 1 the loaded notification entity.
class TwoHourDeliveryCallback : Function1<Any?, Unit> {

  private val state: Int

  private val context: Context?

  private val receiver: TwoHourDeliveryBroadcastReceiver

  private val notificationId: String?

  constructor(
    context: Context?,
    receiver: TwoHourDeliveryBroadcastReceiver,
    notificationId: String?
  ) {
    this.state = 1
    this.context = context
    this.receiver = receiver
    this.notificationId = notificationId
  }

  constructor(
    receiver: TwoHourDeliveryBroadcastReceiver,
    notificationId: String?,
    context: Context?
  ) {
    this.state = 0
    this.receiver = receiver
    this.notificationId = notificationId
    this.context = context
  }

  override fun invoke(it: Any?) {
    when (this.state) {
      0 -> {
        val response = it as Response<*>?
        receiver.notificationRepo.getNotificationById(notificationId).subscribe(
          TwoHourDeliveryCallback(context, receiver, notificationId)::invoke,
          TwoHourDeliveryErrorCallback(receiver, 2)::invoke)
      }
      1 -> {
        val notification = it as NotificationEntity
        // This local shadows the field. It is the push id used for cancelling, while the delete
        // below uses this.notificationId, the id that was passed in.
        val notificationId = notification.pushNotificationId
        val packageId = notification.packageId
        val isRead = notification.read
        if (notificationId != null) {
          val systemNotificationManager =
            context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          val eventDescription =
            "current interruption filter: " + systemNotificationManager.currentInterruptionFilter
          Logger.eventTracker?.logEvent(
            "com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", eventDescription)
          // toInt throws NumberFormatException for a non-numeric push id, before the acknowledge
          // and delete run.
          systemNotificationManager.cancel(notificationId.toInt())
        }
        // The acknowledge is sent only for an unread entry with a package id. Success goes to kind
        // 3, which logs it, and errors go to kind 0.
        if (!isRead && packageId != null) {
          receiver.orderNotificationRepository.acknowledgeNotification(
            NotificationAcknowledgeRequest(listOf(packageId))).subscribe(
            TwoHourDeliveryErrorCallback(receiver, 3)::invoke,
            TwoHourDeliveryErrorCallback(receiver, 0)::invoke)
        }
        try {
          receiver.notificationRepo.deleteById(this.notificationId)
        } catch (t: Throwable) {
          receiver.logger.warn("Notification Update Notification", t)
        }
      }
    }
  }
}
