/*
 * Turns a push payload into an Android Notification. buildNotification stores the payload, reads
 * the localized title and content, and builds a click intent that opens the home screen with a
 * tracking bundle, plus a broadcast intent for when the user dismisses it. It then hands the
 * prepared builder to the subclass's applyStyle and builds the result. Subclasses supply the type
 * name, logger, channel and sound, which are read during each build.
 */
package app.notification.factory

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import analytics.ConfigRepository
import app.logging3.Logger2
import navigation.Navigator
import app.startup2.ErrorDialogs
import app.util4.NotificationHelper
import app.util4.LanguageManager
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.shared.notification.model.CancelNotificationParamModel
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData

abstract class BaseNotificationFactory(
    protected var context: Context,
    protected val preferences: ConfigRepository
) {
    /**
     * Overwritten by every buildNotification call, so it holds only the latest payload. Reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var notificationData: NotificationData
        protected set

    protected abstract val notificationType: String
    protected abstract val logger: Logger2
    protected abstract val channelName: String
    protected abstract val soundUri: Uri

    /**
     * Called last. It receives a builder that already has the title, text, big text style and
     * auto-cancel set, plus both intents unless their creation failed. It must return the builder
     * that will be built.
     */
    protected abstract fun applyStyle(
        notificationData: NotificationData,
        notificationBuilder: NotificationCompat.Builder
    ): NotificationCompat.Builder

    fun buildNotification(
        notificationData: NotificationData,
        notificationId: Int? = null
    ): Notification {
        logger.info("Create $notificationType notification")
        this.notificationData = notificationData

        // Localized keys use "in" instead of "id" for Indonesian
        val title = notificationData.data["title_" + LanguageManager.getLanguage().let {
            if (it == "id") "in" else it
        }]
        val content = notificationData.data["content_" + LanguageManager.getLanguage().let {
            if (it == "id") "in" else it
        }]
        // The payload id is passed both first and third, with "pushNotification" as the source
        // label. The fcm token and message id travel in the tracker model.
        val bundle = ErrorDialogs.buildFcmBundle(
            notificationData.id,
            "pushNotification",
            notificationData.id,
            notificationData.notificationType,
            notificationData.appLink,
            notificationData.businessPartnerCode,
            typeComponent = notificationData.type,
            fcmSyncTrackerModel = FcmSyncTrackerModel(
                fcmToken = notificationData.fcmToken,
                fcmMessageId = notificationData.fcmMessageId
            )
        )
        val clickIntent = Navigator.createHomeScreenIntent(context, bundle)

        val cancelNotificationModel = CancelNotificationParamModel(
            notificationType = notificationData.notificationType,
            id = notificationData.id
        )
        val dismissingIntent = CancelNotificationBroadcastReceiver.create(context, cancelNotificationModel)
        // An explicit id wins over the payload's. For example, buildNotification(data, 7) uses
        // request code 7 for both PendingIntents even when data.notificationId is 3.
        val notificationIdForIntent = notificationId ?: notificationData.notificationId
        val notificationBuilder = NotificationHelper.createNotificationBuilder(
            context, soundUri, channelName
        ).apply {
            setContentTitle(title)
            setContentText(content)
            // Repeating the content in BigTextStyle lets the expanded notification show the full
            // text instead of a single truncated line.
            setStyle(
                NotificationCompat.BigTextStyle().bigText(content)
            )
            setAutoCancel(true)
            // A failure here is only logged. The notification is still built and returned, but
            // without click or dismiss behaviour.
            try {
                val contentIntent = PendingIntent.getActivity(
                    context,
                    notificationIdForIntent,
                    clickIntent,
                    NotificationHelper.pendingIntentFlags(
                        extraFlags = 0
                    )
                )
                val deleteIntent = PendingIntent.getBroadcast(
                    context,
                    notificationIdForIntent,
                    dismissingIntent,
                    NotificationHelper.pendingIntentFlags()
                )
                setContentIntent(contentIntent)
                setDeleteIntent(deleteIntent)
            } catch (ex: Exception) {
                logger.error("BaseCommonNotificationFactory got exception during pending intent creation: ${ex.message}", ex)
            }
        }

        // Styling runs after the shared setup, so a subclass adds its icon and actions on top of
        // the intents set above.
        return applyStyle(notificationData, notificationBuilder).build()
    }
}
