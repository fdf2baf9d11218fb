/*
 * Drives a two-step cancel of a stored notification. The id 0 handler is the response callback of
 * an earlier request; it loads the notification entity by id and subscribes an id 1 handler,
 * routing errors to CancelAcknowledgeCallback. The id 1 handler dismisses the system notification,
 * acknowledges an unread notification through the receiver, and deletes the stored row.
 */
package app.notification.receiver

import android.app.NotificationManager
import android.content.Context
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver
import app.logging3.Logger2
import retrofit2.Response

class NotificationCancelHandler private constructor(
    private val callbackId: Int,
    private val context: Context?,
    private val receiver: CancelNotificationBroadcastReceiver,
    private val notificationId: String
) : (Any?) -> Unit {

    /**
     * Argument order picks the branch: context first builds the id 1 entity handler.
     */
    constructor(
        context: Context?,
        receiver: CancelNotificationBroadcastReceiver,
        notificationId: String
    ) : this(
        1,
        context,
        receiver,
        notificationId
    )

    /**
     * Receiver first builds the id 0 response handler.
     */
    constructor(
        receiver: CancelNotificationBroadcastReceiver,
        notificationId: String,
        context: Context?
    ) : this(
        0,
        context,
        receiver,
        notificationId
    )

    override fun invoke(response: Any?) {
        when (callbackId) {
            0 -> {
                // Only the cast is checked; the response content is not read.
                val response = (response as Response<*>)

                val acknowledgeNotification = receiver.notificationRepository.getNotificationById(notificationId)
                acknowledgeNotification.subscribe(
                    NotificationCancelHandler(
                        context,
                        receiver,
                        notificationId
                    ),
                    CancelAcknowledgeCallback(receiver, 2)
                )
            }
            else -> {
                val notification = response as NotificationEntity

                val pushNotificationId = notification.pushNotificationId
                val packageId = notification.packageId
                val isRead = notification.read

                // Without a push id or a context there is nothing to cancel here, but
                // acknowledging and deleting still run.
                if (pushNotificationId != null && context != null) {
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The current interruption filter is logged only when a log sink is installed.
                    val bk = "current interruption filter: " + manager.currentInterruptionFilter
                    val sink = Logger2.logSink
                    if (sink != null) {
                        sink.log("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", bk)
                    }
                    manager.cancel(pushNotificationId)
                }

                // Read notifications, or ones without a package id, skip the acknowledgement;
                // packageId is passed as the notificationId argument.
                if (!isRead && packageId != null) {
                    receiver.handleAcknowledgeOrder(
                        isSucceed = true,
                        notificationId = packageId
                    )
                }

                // A failing delete is logged and swallowed, so it does not propagate out of the
                // callback.
                try {
                    receiver.notificationRepository.deleteById(notificationId)
                } catch (throwable: Throwable) {
                    receiver.logger.error("Notification Update Notification", throwable)
                }
            }
        }
    }
}
