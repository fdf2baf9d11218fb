/*
 * Logs the outcome of requests made for the cancel notification receiver. Kinds 0 and 1 use fixed
 * messages, kind 2 uses the error's own message, and the success branch logs without reading the
 * response.
 */
package app.notification.receiver

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver
import retrofit2.Response

// Kinds 0 to 2 log a failure, any other kind handles the acknowledge response.
class CancelAcknowledgeCallback(
  private val receiver: CancelNotificationBroadcastReceiver,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (this.kind) {
      // Kinds 0 to 2 expect a Throwable, and a null value makes the !! throw NullPointerException.
      0 -> receiver.logger.error("Failed acknowledge order", (value as Throwable?)!!)
      1 -> receiver.logger.error(
        "putNotificationsReadsById on CancelNotificationBroadcastReceiver", (value as Throwable?)!!)
      2 -> {
        val e = value as Throwable?
        receiver.logger.error(e!!.message, e)
      }
      else -> {
        val response = value as Response<*>?
        receiver.logger.info("Success acknowledge order")
      }
    }
  }
}
