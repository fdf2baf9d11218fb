/*
 * Updates one stored notification by id inside a coroutine, and logs any Throwable from the update
 * as a warning so that it does not propagate.
 */
package app.notification.receiver

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver

class CancelNotificationUpdateTask(
  private val receiver: CancelNotificationBroadcastReceiver,
  private val notificationId: String
) {

  suspend fun run() {
    try {
      receiver.notificationRepo.updateById(notificationId)
    } catch (t: Throwable) {
      receiver.logger.warn("Notification Update Notification", t)
    }
  }
}
