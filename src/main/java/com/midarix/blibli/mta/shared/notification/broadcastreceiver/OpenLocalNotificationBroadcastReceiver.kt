/*
 * Handles the broadcast for opening a local notification by reading the link and tracking fields
 * from the intent extras. Only when the "openFrom" extra equals "pushNotification" does it record
 * an open-notification event with the session's partner user id and hand the app link to the
 * router with the business partner code. Any other or missing "openFrom" value ends after the log
 * line.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver

import analytics.SessionPreferences
import android.content.Context
import android.content.Intent
import base.BaseBroadcastReceiver
import app.logging3.Logger2
import app.router.LevelRouter
import app.support.AppUtils
import app.util4.NotificationHelper
import javax.inject.Inject

class OpenLocalNotificationBroadcastReceiver : BaseBroadcastReceiver() {

    companion object {
        private const val TAG = "OpenLocalNotificationBroadcastReceiver"
    }

    private val logger by lazy { Logger2(TAG) }

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection has to run before anything else, because loginSessionRepository is lateinit
        // and reading it uninjected throws.
        AppUtils.injectReceiver(this, context)
        logger.info("on receive open local Notification")

        val appLink = intent?.extras?.getString("APP_LINK")
        intent?.extras?.getString("id")
        val openFrom = intent?.extras?.getString("openFrom")
        val value = intent?.extras?.getString("value")
        val notificationType = intent?.extras?.getString("notificationType")
        val businessPartnerCode = intent?.extras?.getString("businessPartnerCode")
        intent?.extras?.getString("notificationId")
        val label = intent?.extras?.getString("label")

        when {
            "pushNotification" == openFrom -> {
                logger.info("Open local notification from push notification")
                loginSessionRepository.userId
                // Null is passed where the push receiver passes the FCM sync tracker map, since
                // local notifications carry no such parcel.
                NotificationHelper.trackOpenNotification(context, loginSessionRepository.partnersUserId,
                        notificationType, businessPartnerCode, value, label, null)
                // A null app link is passed through unchanged to the router.
                LevelRouter.openAppLink(context, businessPartnerCode, appLink)
            }
        }
    }
}
