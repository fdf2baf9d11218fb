/*
 * Handles taps on notifications and on notification action buttons, driven entirely by intent
 * extras. Each receive marks the notification read on the server when an "id" extra exists, then
 * resyncs the unread count. It then branches on "openFrom". From the notification list it opens
 * the link as a URI. From a push it tracks the open, routes by type, clears chat images and
 * deletes the stored message. From an action button it tracks and cancels per notification type
 * and still routes. The companion builds the list-case intent, and openByType chooses between the
 * two router entry points.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver

import analytics.SessionPreferences
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import base.BaseBroadcastReceiver
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.notification.push.model.syvilia.SyviLiaNotificationData
import app.util4.toSafeInt
import app.core.NotificationRepo
import app.core.CylaRiaNotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging3.Logger2
import reactive.withSchedulers
import app.router.LevelRouter
import rx.applySchedulers
import app.support.AppUtils
import app.util4.NotificationHelper
import app.util4.isTrue
import app.operation.OpenNotificationIntents as FeatureHandler
import javax.inject.Inject

class OpenNotificationBroadcastReceiver : BaseBroadcastReceiver() {

    companion object {
        private const val TAG = "com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver"

        /** The intent that opens notification [id] from [openFrom] (the notification list): its link and type. */
        @JvmStatic
        fun create(context: Context, id: String?, openFrom: String?, appLink: String, type: String?): Intent =
            FeatureHandler.buildOpenNotificationIntent(context, id, openFrom, null, null, appLink, null, type, null, null, null, null, null)
    }

    val logger = Logger2(TAG)

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var cylaRiaNotificationRepository: CylaRiaNotificationRepository

    override fun onReceive(context: Context, intent: Intent?) {
        // Fills the three lateinit repositories; every later use depends on this running first.
        AppUtils.injectReceiver(this, context)
        logger.info("On Receive Open Notification")

        val appLink = intent?.extras?.getString("APP_LINK")
        val notificationId = intent?.extras?.getString("id")
        val openFrom = intent?.extras?.getString("openFrom")
        val value = intent?.extras?.getString("value")
        val notificationType = intent?.extras?.getString("notificationType")
        val businessPartnerCode = intent?.extras?.getString("businessPartnerCode")
        val type = intent?.extras?.getString("type")
        val notificationMessageId = intent?.extras?.getString("notificationMessageId")
        val fcmNotificationId = intent?.extras?.getString("notificationId")
        // Bundle.getInt yields 0 when the key is absent, so this is null only when the intent or
        // its extras are null.
        val groupNotificationId = intent?.extras?.getInt("groupId")
        val passedLabelValue = intent?.extras?.getString("label")
        val fcmSyncTrackerModel: FcmSyncTrackerModel? = intent?.extras?.getParcelable("fcmSyncTrackerParam")

        // The read call is fire-and-forget: its outcome is only logged and never blocks the
        // navigation below.
        if (notificationId != null) {
            notificationRepo.readNotification(notificationId)
                    .applySchedulers()
                    .subscribe({ logger.info("Notification $notificationId has been read") },
                            { error -> logger.error(error.message, error) })
        }

        // This runs on every receive, even when openFrom is null. onErrorComplete turns a failed
        // sync into a silent completion.
        notificationRepo.syncUnreadCount().withSchedulers().onErrorComplete().subscribe()

        // A null openFrom skips all navigation and tracking, leaving only the read and sync calls
        // above.
        openFrom?.also {
            when (it) {
                "notificationList" -> {
                    logger.info("Open notification from notification list")
                    LevelRouter.openUri(context, Uri.parse(appLink))
                }
                "pushNotification" -> {
                    logger.info("Open notification from push notification")
                    loginSessionRepository.userId
                    // The sync tracker map is null when the "fcmSyncTrackerParam" parcel was not
                    // in the extras.
                    NotificationHelper.trackOpenNotification(context, loginSessionRepository.partnersUserId,
                            notificationType, businessPartnerCode, value, passedLabelValue, fcmSyncTrackerModel?.toSafeMap())
                    // Routing happens before the cleanup steps, so the chat image deletion and
                    // message deletion run after navigation has been requested.
                    openByType(context, appLink, businessPartnerCode, type)
                    handleCylaRia(notificationType, notificationMessageId)
                    if (notificationMessageId != null) {
                        notificationRepo.delete(notificationMessageId)
                                .withSchedulers()
                                .subscribe()
                    }
                }
                "notificationAction" -> {
                    // Tracking and tray cancellation need the FCM notification id, but routing at
                    // the end of this branch runs whether or not it is present.
                    if (fcmNotificationId != null) {

                        if (notificationType == "SELLER_CHAT") {

                            handleCylaRia("SELLER_CHAT", notificationMessageId)

                            NotificationHelper.trackEvent(context, TrackerModel(
                                    eventName = "buttonIconClick",
                                    partnersUserId = loginSessionRepository.partnersUserId,
                                    businessPartnerCode = loginSessionRepository.businessPartnerCode,
                                    screenName = "Notification Tray",
                                    customParams = listOf("itemId" to "Reply"),
                                    label = value,
                                    notificationType = "SELLER_CHAT"))

                            // Integer.parseInt throws NumberFormatException when the id extra is
                            // not a plain integer string.
                            NotificationManagerCompat.from(context).cancel(Integer.parseInt(fcmNotificationId))

                            // The group summary is cancelled on a background coroutine, with the
                            // raw group id, which may be 0 or null.
                            CoroutineScope(Dispatchers.Default).launch {
                                NotificationHelper.cancelGroupSummary(context, groupNotificationId)
                            }

                        } else if (notificationType == "NEW_PRD_QUESTION") {
                            // The data object is built only to derive questionCode and the tray id
                            // for tracking and cancelling. Missing strings default to empty.
                            val syviLiaNotificationData = SyviLiaNotificationData(
                                    id = notificationId ?: "",
                                    notificationId = fcmNotificationId.toSafeInt(),
                                    title = passedLabelValue ?: "",
                                    appLink = appLink ?: "",
                                    notificationType = notificationType,
                                    fcmSyncTrackerModel = fcmSyncTrackerModel
                            )

                            NotificationHelper.trackEvent(
                                    context,
                                    TrackerModel(
                                            eventName = "trackEvent",
                                            partnersUserId = loginSessionRepository.partnersUserId,
                                            businessPartnerCode = loginSessionRepository.businessPartnerCode,
                                            screenName = "Notification Tray",
                                            category = "Button",
                                            action = "Click",
                                            customParams = listOf("itemId" to syviLiaNotificationData.questionCode.toString()),
                                            label = if (syviLiaNotificationData.appLink?.contains("mta://product/discussion/report", true).isTrue()) "Report\u00a3" + syviLiaNotificationData.id else "Answer\u00a3" + syviLiaNotificationData.id,
                                            notificationType = syviLiaNotificationData.notificationType
                                    )
                            )

                            NotificationManagerCompat.from(context).cancel(syviLiaNotificationData.notificationId)
                        }
                    }
                    // Every action, whatever its notification type, ends by routing through
                    // openByType.
                    openByType(context, appLink, businessPartnerCode, type)
                }
            }
        }
    }

    /**
     * Deletes cached chat images only for SELLER_CHAT notifications whose message id is non-null
     * and non-blank; any other combination is a no-op.
     */
    fun handleCylaRia(notificationType: String?, notificationMessageId: String?) {
        if (!notificationMessageId.isNullOrBlank()
                && notificationType == "SELLER_CHAT") {
            notificationMessageId?.let { cylaRiaNotificationRepository.deleteImagesByCylaRia(cylaRiaNotificationId = notificationMessageId) }
        }
    }

    /**
     * With a null context nothing happens. Type "MANUAL" opens the app link under the session's
     * business partner code, ignoring the passed one. Every other type, null included, goes
     * through navigateFromNotification with the passed code.
     */
    fun openByType(context: Context?, appLink: String?, businessPartnerCode: String?, type: String?) {
        if (context != null) {
            if ("MANUAL".equals(type)) {
                LevelRouter.openAppLink(context, loginSessionRepository.businessPartnerCode, appLink)
            } else {
                LevelRouter.navigateFromNotification(context, businessPartnerCode, appLink, true)
            }
        }
    }

}
