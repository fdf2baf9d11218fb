/*
 * TwoHourDeliveryCallback subscribes kind 2 to notification load errors, kind 3 to acknowledge
 * success and kind 0 to acknowledge errors. Kinds 0 and 1 log fixed messages, and kind 2 logs the
 * error's own message.
 */
package app.notification.receiver

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver
import retrofit2.Response

// Kinds 0 to 2 log a failure, any other kind handles the acknowledge response.
class TwoHourDeliveryErrorCallback(
  private val receiver: TwoHourDeliveryBroadcastReceiver,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    when (this.kind) {
      // A null Throwable makes the !! throw NullPointerException.
      0 -> receiver.logger.error("Failed acknowledge order", (it as Throwable?)!!)
      1 -> receiver.logger.error("putNotificationsReadsById on OpenNotificationBroadcastReceiver",
        (it as Throwable?)!!)
      2 -> {
        val e = it as Throwable?
        receiver.logger.error(e!!.message, e)
      }
      else -> {
        val response = it as Response<*>?
        receiver.logger.info("Success acknowledge order")
      }
    }
  }
}
