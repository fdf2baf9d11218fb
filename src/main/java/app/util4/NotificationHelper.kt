package app.util4

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.logging3.Logger2
import baseview.BaseView
import com.google.firebase.analytics.FirebaseAnalytics
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.midarix.blibli.mta.base.worker.UpdateFCMTokenWorker
import core.ApplicationContextHolder
import featureflag.FeatureFlagRepository
import java.util.concurrent.TimeUnit

/**
 * Shared helpers of the screens and services: analytics events built from tracker models, system
 * notifications (builders, sounds, ids, group summaries) and date formatting.
 */
object NotificationHelper {

    private const val TRACKER_LOG_NAME = "com.midarix.blibli.mta.base.root.core.util.TrackerUtils"

    private const val APP_VERSION = "931019"

    private const val FILE_PROVIDER_AUTHORITY = "com.midarix.blibli.mta"

    private const val GENERAL_SOUND_FILE = "general_notification.mp3"

    /** The bundled notification sound, used until the downloaded one is present. */
    private const val DEFAULT_SOUND_URI = "android.resource://com.midarix.blibli.mta/2131886083"

    private const val SMALL_ICON = 2131232893

    /** Android 12L and later show the small icon without padding. */
    private const val SMALL_ICON_V32 = 2131232894

    private const val LARGE_ICON = 2131755015

    private const val NOTIFICATION_COLOR = 2131099726

    @JvmField
    val logger = Logger2("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil")

    /** The analytics role's logger (the "trackByUserProperty ..." lines that trackUserProperty also writes). */
    @JvmField
    val trackerLogger = Logger2(TRACKER_LOG_NAME)

    /** This helper itself, for callers that hold on to it. */
    @JvmStatic
    val instance: NotificationHelper
        get() = this

    /** Flags every pending intent of the app's notifications carries. */
    @JvmField
    val defaultFlags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    private val notificationIds = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

    // ---------------------------------------------------------------------------------------
    // Analytics
    // ---------------------------------------------------------------------------------------

    /** Puts the value under the key unless it is null or empty. */
    @JvmStatic
    fun putTrackerString(key: String, value: String?, bundle: Bundle) {
        if (!value.isNullOrEmpty()) {
            bundle.putString(key, value)
        }
    }

    /** Logs the event with its parameters for the given user. */
    @JvmStatic
    fun sendToFirebase(context: Context, eventName: String, bundle: Bundle, userId: String?) {
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.setUserId(userId)
        analytics.logEvent(eventName, bundle)
    }

    /**
     * Sends the model as one analytics event: its event name, with every field that has a value
     * as a parameter under the field's name, plus the app version.
     */
    @JvmStatic
    fun sendTrackerModel(context: Context, model: TrackerModel) {
        val bundle = Bundle()
        putTrackerString("appVersion", APP_VERSION, bundle)
        putTrackerString("businessPartnerCode", model.businessPartnerCode, bundle)
        putTrackerString("screenName", model.screenName, bundle)
        putTrackerString("category", model.category, bundle)
        putTrackerString("action", model.action, bundle)
        putTrackerString("label", model.label, bundle)
        putTrackerString("value", model.value, bundle)
        putTrackerString("type", model.type, bundle)
        putTrackerString("notificationType", model.notificationType, bundle)
        putTrackerString("tab", model.tab, bundle)
        putTrackerString("originScreen", model.originScreen, bundle)
        putTrackerString("message", model.message, bundle)
        putTrackerString("screenType", model.screenType, bundle)
        putTrackerString("errorPage", model.errorPage, bundle)
        model.fromWebView?.let { bundle.putInt("fromWebView", it) }
        putTrackerString("errorPageType", model.errorPageTypeEnum?.toString(), bundle)
        putTrackerString("errorDestinationUrl", model.errorDestinationUrl, bundle)
        putTrackerString("errorCode", model.errorCode, bundle)
        model.errorWebView?.let { bundle.putInt("errorWebView", it) }
        putTrackerString("errorMessage", model.errorMessage, bundle)
        putTrackerString("errorMessageUi", model.errorMessageUi, bundle)
        putTrackerString("errorType", model.errorType, bundle)
        putTrackerString("apiPath", model.apiPath, bundle)
        model.httpStatusCode?.let { bundle.putInt("httpStatusCode", it) }
        model.screenSize?.let { bundle.putFloat("screenSize", it) }
        putTrackerString("screenResolution", model.screenResolution, bundle)
        putTrackerString("method", model.method, bundle)
        putTrackerString("date", model.date, bundle)
        putTrackerString("trmsId", model.trmsId, bundle)
        when (val details = model.eventDetailsValue) {
            null -> Unit
            is Int -> bundle.putLong("eventDetails", details.toLong())
            is Long -> bundle.putLong("eventDetails", details)
            is Number -> bundle.putDouble("eventDetails", details.toDouble())
            else -> putTrackerString("eventDetails", details.toString(), bundle)
        }
        for ((key, value) in model.customParams) {
            putTrackerString(key, value, bundle)
        }
        sendToFirebase(context, model.eventName, bundle, model.partnersUserId)
    }

    // The same event sending under the names other callers use.
    @JvmStatic
    fun sendTracker(context: Context, model: TrackerModel) = sendTrackerModel(context, model)

    @JvmStatic
    fun sendUsageTrackerModel(context: Context, model: TrackerModel) = sendTrackerModel(context, model)

    @JvmStatic
    fun track(context: Context, model: TrackerModel) = sendTrackerModel(context, model)

    @JvmStatic
    fun trackEvent(context: Context, model: TrackerModel) = sendTrackerModel(context, model)

    /** A "trackEvent" event of the screen: what was used (category), how (action) and which one (label). */
    @JvmStatic
    fun trackEvent(
        context: Context,
        partnersUserId: String?,
        businessPartnerCode: String?,
        screenName: String?,
        category: String?,
        action: String?,
        label: String?,
    ) {
        sendTrackerModel(
            context,
            TrackerModel(
                "trackEvent", partnersUserId, businessPartnerCode, screenName,
                category = category, action = action, label = label
            )
        )
    }

    /** As the one above, with the user name sent as a parameter of its own. */
    @JvmStatic
    fun trackEvent(
        context: Context,
        partnersUserId: String?,
        userName: String?,
        businessPartnerCode: String?,
        screenName: String?,
        category: String?,
        action: String?,
        label: String?,
    ) {
        sendTrackerModel(
            context,
            TrackerModel(
                "trackEvent", partnersUserId, businessPartnerCode, screenName,
                category = category, action = action, label = label,
                customParams = if (userName.isNullOrEmpty()) listOf() else listOf("userName" to userName)
            )
        )
    }

    /** Sends the model, taking the screen name from the calling screen when the model has none. */
    @JvmStatic
    fun trackWithScreenFallback(context: Context, model: TrackerModel) {
        if (model.screenName.isNullOrBlank()) {
            model.screenName = (context as? BaseView)?.screenName
        }
        sendTrackerModel(context, model)
    }

    @JvmStatic
    fun trackOpenScreen(context: Context, partnersUserId: String?, businessPartnerCode: String?, screenName: String?) {
        sendTrackerModel(context, TrackerModel("openScreen", partnersUserId, businessPartnerCode, screenName))
    }

    /** The user opened a notification; extra parameters of its message go along with it. */
    @JvmStatic
    fun trackOpenNotification(
        context: Context,
        partnersUserId: String?,
        notificationType: String?,
        businessPartnerCode: String?,
        value: String?,
        label: String?,
        extraParams: Map<String, String>?,
    ) {
        sendTrackerModel(
            context,
            TrackerModel(
                "openNotification", partnersUserId, businessPartnerCode,
                notificationType = notificationType, value = value, label = label,
                customParams = extraParams?.toList() ?: listOf()
            )
        )
    }

    @JvmStatic
    fun trackReceiveNotification(
        context: Context,
        partnersUserId: String?,
        notificationType: String?,
        businessPartnerCode: String?,
        value: String?,
    ) {
        sendTrackerModel(
            context,
            TrackerModel(
                "receiveNotification", partnersUserId, businessPartnerCode,
                notificationType = notificationType, value = value
            )
        )
    }

    /**
     * A push notification was posted: the "receiveNotification" event that the tree's other push
     * sender (GroupedNotificationSender) sends, with the fields of the delivered event of
     * PushNotificationService (session token, store, type, notification id, FCM token and message id).
     */
    @JvmStatic
    fun trackNotification(
        context: Context,
        sessionToken: String?,
        notificationType: String?,
        storeCode: String?,
        notificationId: String?,
        trackerData: List<Pair<String, String?>>,
    ) {
        sendTrackerModel(
            context,
            TrackerModel(
                "receiveNotification", null, storeCode, notificationType = notificationType, value = notificationId,
                customParams = listOf("token" to sessionToken.toString()), eventDetailsValue = trackerData
            )
        )
    }

    /** Sets a user property for the analytics of later events, and logs it. */
    @JvmStatic
    fun trackUserProperty(context: Context, key: String, value: String?) {
        Logger2.logSink?.log(TRACKER_LOG_NAME, "trackByUserProperty $key with value $value")
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
    }

    // ---------------------------------------------------------------------------------------
    // Notifications
    // ---------------------------------------------------------------------------------------

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun getManager(context: Context): NotificationManager = getNotificationManager(context)

    @JvmStatic
    fun notificationManager(context: Context): NotificationManager = getNotificationManager(context)

    /** A new id for each notification, so a later one does not replace an earlier one. */
    @JvmStatic
    fun generateNotificationId(): Int = notificationIds.incrementAndGet() and Int.MAX_VALUE

    @JvmStatic
    fun nextNotificationId(): Int = generateNotificationId()

    /** The flags for a notification's pending intent, with the extra flags added. */
    @JvmStatic
    @JvmOverloads
    fun pendingIntentFlags(extraFlags: Int = 0): Int = defaultFlags or extraFlags

    /** The form with a receiver and a mask: a mask with bit 1 set means the default extra flags. */
    @JvmStatic
    fun pendingIntentFlags(owner: Any?, extraFlags: Int, mask: Int): Int =
        pendingIntentFlags(if (mask and 1 != 0) 0 else extraFlags)

    @JvmStatic
    fun smallIcon(): Int = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) SMALL_ICON_V32 else SMALL_ICON

    /** The app's icon as the notification's large picture. */
    @JvmStatic
    fun largeIcon(source: Any?, context: Context): Bitmap? =
        BitmapFactory.decodeResource(context.resources, LARGE_ICON)

    @JvmStatic
    fun loadLargeIcon(source: Any?, context: Context): Bitmap? = largeIcon(source, context)

    /**
     * The downloaded notification sound when it is present, shared with the system UI that plays
     * it; otherwise the bundled sound.
     */
    @JvmStatic
    fun getNotificationSoundUri(source: Any?, context: Context): Uri {
        val file = context.getFileStreamPath(GENERAL_SOUND_FILE)
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
            context.grantUriPermission("com.android.systemui", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri
        }
        return Uri.parse(DEFAULT_SOUND_URI)
    }

    /** The id of the channel when it exists, or an empty string. */
    @JvmStatic
    fun existingChannelId(context: Context, channelId: String?): String {
        if (channelId.isNullOrEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return ""
        return getNotificationManager(context).getNotificationChannel(channelId)?.id ?: ""
    }

    /** A builder on the channel with the app's icon, color and the given sound. */
    @JvmStatic
    fun createNotificationBuilder(context: Context, soundUri: Uri?, title: String): NotificationCompat.Builder =
        createBuilder(context, title, title).setSound(soundUri)

    /** A builder on the channel with the app's icon and color, and the given large picture. */
    @JvmStatic
    fun createNotificationBuilder(context: Context, largeIcon: Bitmap?, channelId: String): NotificationCompat.Builder =
        createBuilder(context, channelId, channelId).setLargeIcon(largeIcon)

    @JvmStatic
    fun createBuilder(context: Context, channelId: String, channelName: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon())
            .setColor(context.getColor(NOTIFICATION_COLOR))
            .setAutoCancel(true)

    /** A notification for a downloaded file that opens the file when tapped. */
    @JvmStatic
    fun buildFileNotification(
        context: Context,
        file: File,
        title: String?,
        body: String?,
        notificationId: Int,
        generalSoundUri: Uri?,
        generalNotificationChannelId: String?,
    ): Notification {
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        val mimeType = context.contentResolver.getType(uri)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags())
        val channelId = generalNotificationChannelId ?: ""
        return createBuilder(context, channelId, channelId)
            .setSound(generalSoundUri ?: getNotificationSoundUri(null, context))
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    @JvmStatic
    fun sendFileNotification(
        context: Context,
        file: File,
        title: String?,
        body: String?,
        notificationId: Int,
        soundUri: Uri?,
        channelId: String?,
    ): Notification = buildFileNotification(context, file, title, body, notificationId, soundUri, channelId)

    /**
     * Cancels the summary of the group when none of the group's notifications is left in the
     * tray. The group key of the app's grouped notifications is the summary's id.
     */
    @JvmStatic
    fun cancelIfLastInGroup(context: Context?, groupNotificationId: Int) {
        if (context == null) return
        val manager = getNotificationManager(context)
        val group = groupNotificationId.toString()
        val remaining = manager.activeNotifications.count { it.isInGroup(group) && !it.isSummary() }
        if (remaining == 0) {
            manager.cancel(groupNotificationId)
        }
    }

    @JvmStatic
    fun cancelGroupSummary(context: Context?, groupNotificationId: Int?) {
        if (groupNotificationId != null) cancelIfLastInGroup(context, groupNotificationId)
    }

    @JvmStatic
    fun updateGroupSummary(context: Context?, groupNotificationId: Int) =
        cancelIfLastInGroup(context, groupNotificationId)

    private fun StatusBarNotification.isInGroup(group: String): Boolean = notification.group == group

    private fun StatusBarNotification.isSummary(): Boolean =
        notification.flags and Notification.FLAG_GROUP_SUMMARY != 0

    /** Turns the order auto-cancel reminder receiver on or off. */
    @JvmStatic
    fun toggleOrderAutoCancelReceiver(context: Context, enabled: Boolean) {
        val state = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, OrderAutoCancelReminderBroadcastReceiver::class.java),
            state,
            PackageManager.DONT_KILL_APP
        )
    }

    @JvmStatic
    fun showToastMessage(context: Context, message: String?, iconRes: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------

    /** Formats the date with the pattern in the given language ("in", "en", ...). */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String, language: String?): String {
        if (date == null) return ""
        val locale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale(language)
        return SimpleDateFormat(pattern, locale).format(date)
    }

    @JvmStatic
    fun formatDate(timestamp: Long?, pattern: String, language: String?): String =
        formatDate(timestamp?.let { Date(it) }, pattern, language)

    @JvmStatic
    fun formatTimestamp(timestamp: Long?, formatIndonesia: String, currentLanguage: String?): String =
        formatDate(timestamp, formatIndonesia, currentLanguage)

    /** True when the date is now or already past. */
    @JvmStatic
    fun isNotInFuture(date: Date): Boolean = !date.after(Date())

    @JvmStatic
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** Seconds from now until the time, in milliseconds since the epoch; negative once past. */
    @JvmStatic
    fun secondsUntil(timeMillis: Long): Long = (timeMillis - System.currentTimeMillis()) / 1000L

    /**
     * Hands a messaging token update on to UpdateFCMTokenWorker as unique work "UpdateFCMTokenWorker" (the name
     * LogoutController cancels and the worker cancels itself under): [oldToken] and [token] are its "old_token" and
     * "token" inputs (a missing token is fetched from Firebase by the worker). As the sign-out worker is queued: a
     * connected network, linear backoff from the WorkManager minimum, and a new update replaces a pending one. The
     * callers' [featureFlagRepository] is taken but not read: no flag of the token update is named in the tree.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scheduleFcmTokenUpdate(oldToken: String?, token: String?, featureFlagRepository: FeatureFlagRepository? = null) {
        val request = OneTimeWorkRequest.Builder(UpdateFCMTokenWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString("old_token", oldToken).putString("token", token).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(ApplicationContextHolder.applicationContext)
            .enqueueUniqueWork("UpdateFCMTokenWorker", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * The notification-channel id for the channel named [name]: the name itself (ActivityBinding's channel
     * setups add their _counter suffix to it).
     */
    @JvmStatic
    fun resolveChannelId(context: Context, name: String): String = name
}
