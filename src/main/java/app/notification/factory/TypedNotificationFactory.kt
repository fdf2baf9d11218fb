/*
 * Builds either a common notification or a two-hour-delivery notification, on top of the base
 * factory's shared setup. notificationType names type 1 "TwoHoursDelivery" and any other value
 * "Common". channelName, soundUri and applyStyle instead check for 0 and treat every other value
 * as two-hour delivery. Channel and sound come from PushNotificationPreferences, read freshly on
 * each access. handleTwoHourDeliveryAlarm is separate from building and only schedules the daily
 * alarm.
 */
package app.notification.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import analytics.ConfigRepository
import analytics.cloudbridge.ComposeAndPushHelper
import app.core.MoEngageFileManager
import app.logging3.Logger2
import navigation.Navigator
import app.startup2.ErrorDialogs
import app.startup2.ImageLoader
import app.util4.FileUtil
import app.util4.NotificationHelper
import app.config2.PushNotificationPreferences
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.shared.notification.model.Action2HdNotification
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData

/**
 * [type] 0 builds common notifications, 1 builds two hours delivery notifications.
 */
class TypedNotificationFactory constructor(
    context: Context,
    private val appContext: MoEngageFileManager,
    preferences: ConfigRepository,
    val type: Int
) : BaseNotificationFactory(context, preferences) {

    /**
     * This value also goes into every action button bundle built by buildActionButton.
     */
    override val notificationType: String
        get() = when(type) {
            1 -> "TwoHoursDelivery"
            else -> "Common"
        }

    /**
     * Created on first use and then reused for the factory's lifetime.
     */
    override val logger: Logger2 by lazy {
        Logger2(TypedNotificationFactory::class.java.simpleName)
    }

    /**
     * Evaluated on every read. For type 0 it uses the configured general channel id, or the static
     * channel string resource when that id is empty. Other types use the existing-channel lookup
     * on API 26 and above, and an empty string below that. The cast throws if preferences.source
     * is not PushNotificationPreferences.
     */
    override val channelName: String
        get() = when(type) {
            0 -> (preferences.source as PushNotificationPreferences).generalNotificationChannelId.ifEmpty {
                context.getString(R.string.static_channel_id)
            }
            else -> if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.existingChannelId(context, (preferences.source as PushNotificationPreferences).twoHourDeliveryNotificationChannelId)
            }
            else ""
        }

    override val soundUri: Uri get() = when(type) {
        0 -> NotificationHelper.getNotificationSoundUri(
            appContext, context
        )
        else -> {
            // Looks for the downloaded sound in the app's private files directory of appContext's
            // context.
            val soundFile = appContext.context.getFileStreamPath("twohdnotification.mp3")
            // The custom sound is used only if the file exists and a sound URL is still
            // configured. Otherwise the fixed android.resource uri below is used.
            if(soundFile.exists() && !(preferences.source as PushNotificationPreferences).twoHourDeliveryNotificationSoundUrl.isNullOrBlank()) {
                FileUtil.getFileUri(context, soundFile)!!.apply {
                    // Grants the system UI package read access so the notification sound behind
                    // this uri can be played outside the app.
                    context.grantUriPermission("com.android.systemui", this, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            else {
                Uri.parse("android.resource://com.midarix.blibli.mta/2131886083")
            }
        }
    }

    override fun applyStyle(
        notificationData: NotificationData,
        notificationBuilder: NotificationCompat.Builder
    ): NotificationCompat.Builder = when(type) {
       0 -> {
           val image = notificationData.imageLink

           if(!image.isNullOrBlank()) {
               try {
                   notificationBuilder.setLargeIcon(ImageLoader.loadBitmap(context, image))
               } catch (ex: Exception) {
                   logger.error("Unable to load image. imageLink: $image", ex)
               }
           }
           notificationBuilder
       }
       else -> {
           // Request codes sit one and two above the payload's notification id. For example, with
           // id 10 and no explicit override, the content and delete intents use 10, accept uses 11
           // and cancel uses 12.
           val acceptOrderAction = buildActionButton(
               notificationData, notificationData.notificationId + 1, R.string.global_accept_order, Action2HdNotification.ACCEPT_ORDER
           )
           // The link is changed on a copy, so only the cancel action gets the extra parameter.
           // For example, "x?a=1" becomes "x?a=1&screen=redirect-cancel-order".
           val cancelOrderAction = buildActionButton(
               notificationData.copy().apply { appLink = appLink + "&screen=redirect-cancel-order" }, notificationData.notificationId + 2, R.string.global_cancel_order_in_new_screen, Action2HdNotification.CANCEL_ORDER
           )
           val image = notificationData.imageLink
           // The try covers both branches, so a failing decode of the bundled drawable is also
           // only logged.
           try {
               if(!image.isNullOrBlank()) {
                   notificationBuilder.setLargeIcon(ImageLoader.loadBitmap(context, image))
               }
               else {
                   notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources,R.drawable.ic_two_hour_image))
               }
           }
           catch (ex: Exception) {
               logger.error("Unable to load image. imageLink: $image", ex)
           }

           // Actions appear in the order they are added: accept first, then cancel.
           notificationBuilder
               .addAction(acceptOrderAction)
               .addAction(cancelOrderAction)
       }
    }

    /**
     * Builds a text-only action that opens the home screen. Its bundle is tagged
     * "notificationAction" with the action's name. The category takes part in intent equality, so
     * notificationId 5 gives distinct "notificationAction:5:ACCEPT_ORDER" and
     * "notificationAction:5:CANCEL_ORDER" intents.
     */
    fun buildActionButton(
        data: NotificationData,
        requestCode: Int,
        actionText: Int,
        action2hdNotification: Action2HdNotification
    ): NotificationCompat.Action {
        // Passes the factory's own notificationType name, not the payload's. The notification id
        // travels as a string.
        val bundle = ErrorDialogs.buildFcmBundle(
            data.id,
            "notificationAction",
            data.id,
            notificationType,
            data.appLink,
            data.businessPartnerCode,
            action2hdNotification.name,
            typeComponent = data.type,
            notificationMessageId = data.notificationId.toString(),
            fcmSyncTrackerModel = FcmSyncTrackerModel(
                fcmToken = data.fcmToken,
                fcmMessageId = data.fcmMessageId
            )
        )
        // The intent is immutable and FLAG_UPDATE_CURRENT replaces the extras of an earlier action
        // that has the same request code and the same notification id and action category.
        return NotificationCompat.Action.Builder(
            0,
            context.getString(actionText),
            PendingIntent.getActivity(
                context,
                requestCode,
                Navigator.createHomeScreenIntent(context, bundle)
                    .addCategory("notificationAction:${data.notificationId}:${action2hdNotification.name}"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        ).build()
    }

    /**
     * Handle alarm for 2HD
     */
    fun handleTwoHourDeliveryAlarm() {
        logger.info("handling two hour delivery alarm")
        // The cast throws if preferences.source is not PushNotificationPreferences.
        val pushPreferences = preferences.source as PushNotificationPreferences
        val alarmHour = pushPreferences.twoHourDeliveryNotificationSoundInterval
        // The configured sound interval is handed over as the hour for the daily alarm.
        ComposeAndPushHelper.scheduleDailyAlarm(context, alarmHour)
    }
}
