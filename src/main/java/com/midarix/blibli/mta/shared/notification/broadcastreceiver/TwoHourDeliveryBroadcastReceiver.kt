/*
 * Handles taps on two-hour delivery notifications using the parcelable payload in the intent. When
 * the payload is present, it marks that notification read, resyncs the unread count with errors
 * swallowed, and navigates to the payload's app link under its business partner code. A missing
 * intent or payload ends after the log line.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver

import analytics.ShippingLabelRepository
import android.content.Context
import android.content.Intent
import base.BaseBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.push.model.TwoHoursDeliveryNotificationData
import app.core.NotificationRepo
import app.logging3.Logger2
import reactive.withSchedulers
import app.router.LevelRouter
import rx.applySchedulers
import app.support.AppUtils
import javax.inject.Inject

class TwoHourDeliveryBroadcastReceiver : BaseBroadcastReceiver() {

    companion object {
        private const val TAG = "TwoHourDeliveryBroadcastReceiver"
    }

    val logger: Logger2 by lazy {
        Logger2(TAG)
    }

    @Inject
    lateinit var shippingLabelRepository: ShippingLabelRepository

    @Inject
    lateinit var notificationRepo: NotificationRepo

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run before notificationRepo is used, since it is lateinit.
        AppUtils.injectReceiver(this, context)
        logger.info("on receive two hour delivery broadcast intent")
        intent?.also {
            intent.getParcelableExtra<TwoHoursDeliveryNotificationData>("PARAM_2HD_DATA")?.also {
                val id = it.id
                // Only the read call's outcome is logged; navigation below does not wait for it.
                notificationRepo.readNotification(id)
                        .applySchedulers()
                        .subscribe({ logger.info("Notification $id has been read") },
                                { error -> logger.error(error.message, error) })

                notificationRepo.syncUnreadCount().withSchedulers().onErrorComplete().subscribe()

                // Navigation is requested right away, while the read and sync calls are still in
                // flight.
                LevelRouter.navigateFromNotification(context, it.businessPartnerCode, it.appLink, true)
            }
        }
    }
}
