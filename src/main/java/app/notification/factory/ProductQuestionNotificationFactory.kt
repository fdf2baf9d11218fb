/*
 * Turns a product-question push payload into a ready Notification. It packs the payload into a
 * push extras bundle, wraps a home-screen intent carrying that bundle in a PendingIntent, then
 * builds on the stored general channel.
 */
package app.notification.factory

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.config2.PushNotificationPreferences
import app.startup2.ErrorDialogs
import app.util4.NotificationHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.notification.push.model.syvilia.SyviLiaNotificationData
import navigation.Navigator

/**
 * Builds the notification of a new product question: its title and content, on the general
 * channel; tapping it opens the home screen with the push's extras (the click intent the other
 * push notifications carry).
 */
class ProductQuestionNotificationFactory(
    private val context: Context,
    private val pushNotificationPreferences: PushNotificationPreferences
) {

    fun createNotification(data: SyviLiaNotificationData): Notification {
        // The payload id fills both id slots; type and the sync tracker model pass by name.
        val bundle = ErrorDialogs.buildFcmBundle(
            data.id,
            "pushNotification",
            data.id,
            data.notificationType,
            data.appLink,
            data.businessPartnerCode,
            typeComponent = data.type,
            fcmSyncTrackerModel = data.fcmSyncTrackerModel
        )
        // Using data.notificationId as the request code keeps pushes with different ids as
        // separate pending intents, so one doesn't overwrite another's extras.
        val clickIntent = PendingIntent.getActivity(
            context,
            data.notificationId,
            Navigator.createHomeScreenIntent(context, bundle),
            NotificationHelper.pendingIntentFlags()
        )
        // An empty stored general channel id falls back to the static channel id resource.
        val channelId = pushNotificationPreferences.generalNotificationChannelId.ifEmpty {
            context.getString(R.string.static_channel_id)
        }
        // BigTextStyle shows the full content when expanded; auto-cancel dismisses it on tap.
        return NotificationHelper.createNotificationBuilder(
            context, NotificationHelper.getNotificationSoundUri(null, context), channelId
        )
            .setContentTitle(data.title)
            .setContentText(data.content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.content))
            .setAutoCancel(true)
            .setContentIntent(clickIntent)
            .build()
    }
}
