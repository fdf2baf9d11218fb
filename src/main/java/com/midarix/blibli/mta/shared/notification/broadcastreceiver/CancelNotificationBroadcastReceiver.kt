package com.midarix.blibli.mta.shared.notification.broadcastreceiver

import analytics.ShippingLabelRepository
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.core.NotificationRepo
import app.logging3.Logger2
import app.notification.receiver.CancelAcknowledgeCallback
import app.notification.receiver.NotificationCancelHandler
import app.support.AppUtils
import base.BaseBroadcastReceiver
import com.midarix.blibli.mta.lib.model.request.notification.NotificationAcknowledgeRequest
import com.midarix.blibli.mta.shared.notification.model.CancelNotificationParamModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Receives the cancel intents that [create] builds: a dismissed push (the notification's delete intent) and
 * the 2HD acknowledgement that CleanUpTwoHDNotificationWorker broadcasts. The stored notification of the
 * model's id is loaded and handed to NotificationCancelHandler, which cancels it in the tray,
 * acknowledges its package when it was unread and deletes it.
 */
class CancelNotificationBroadcastReceiver : BaseBroadcastReceiver() {

    companion object {
        private const val TAG = "com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver"
        private const val PARAM_CANCEL_NOTIFICATION = "PARAM_CANCEL_NOTIFICATION"

        /** The broadcast intent that cancels what [model] names. */
        @JvmStatic
        fun create(context: Context, model: CancelNotificationParamModel): Intent =
            Intent(context, CancelNotificationBroadcastReceiver::class.java).putExtra(PARAM_CANCEL_NOTIFICATION, model)
    }

    val logger = Logger2(TAG)

    @Inject
    lateinit var notificationRepository: NotificationRepo

    @Inject
    lateinit var shippingLabelRepository: ShippingLabelRepository

    override fun onReceive(context: Context, intent: Intent?) {
        AppUtils.injectReceiver(this, context)
        logger.info("On Receive Cancel Notification")
        val model = intent?.getSerializableExtra(PARAM_CANCEL_NOTIFICATION) as CancelNotificationParamModel? ?: return

        if (model.cancelAllNotifications) {
            NotificationManagerCompat.from(context).cancelAll()
        }

        val id = model.id
        if (id != null) {
            // Off the main thread: the handler's delete is a Room write.
            notificationRepository.getNotificationById(id)
                .subscribeOn(Schedulers.io())
                .subscribe(NotificationCancelHandler(context, this, id), CancelAcknowledgeCallback(this, 2))
        }
    }

    /** Acknowledges package [notificationId] once the notification was handled ([isSucceed]). */
    fun handleAcknowledgeOrder(isSucceed: Boolean, notificationId: String) {
        if (isSucceed) {
            shippingLabelRepository.acknowledgeNotification(NotificationAcknowledgeRequest(mutableListOf(notificationId)))
                .subscribe(CancelAcknowledgeCallback(this, 3), CancelAcknowledgeCallback(this, 0))
        }
    }
}
