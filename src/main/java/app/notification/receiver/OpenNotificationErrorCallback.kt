/*
 * Logs a failed request on the open receiver. Kind 0 uses a fixed message and any other kind uses
 * the error's own message. A null error throws NullPointerException.
 */
package app.notification.receiver

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver

class OpenNotificationErrorCallback(
  private val receiver: OpenNotificationBroadcastReceiver,
  private val kind: Int
) : Function1<Throwable?, Unit> {
  override fun invoke(e: Throwable?) {
    when (this.kind) {
      0 -> receiver.logger.error("putNotificationsReadsById on OpenNotificationBroadcastReceiver", e!!)
      else -> receiver.logger.error(e!!.message, e)
    }
  }
}
