/*
 * Builds one object that serves one of several roles, chosen by which constructor made it: a view
 * binding over a layout's root and child views, a notification-channel controller, or an
 * order-detail loader whose helper wraps the service. Every role keeps its collaborators in the
 * same four untyped fields, and each method casts them to the type its role expects. The channel
 * methods read and update ids, counters, flags and sound URLs in the preference store reached
 * through helper. They give a channel a new id, made of a base name, "_" and a counter, whenever
 * its sound must change. The loader methods turn the service's responses into one model, with
 * empty defaults for missing parts.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import analytics.ConfigRepository as NotificationSettings
import api.AlteZaApi
import app.wrapper.TaggedWrapper
import com.midarix.blibli.mta.base.model.AlteZaDetailResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cncdetail.CNCDetailPageResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cnchistory.CNCDetailHistoryResponse
import errors.ErrorCallback
import io.reactivex.Observable
import com.midarix.blibli.mta.lib.model.response.order.CncSummaryPackageByPickupCodeResponse
import io.reactivex.functions.BiFunction
import retrofit2.Response
import app.config2.PushNotificationPreferences as NotificationPreferenceStore
import app.core.MoEngageFileManager as FileStore
import app.logging3.Logger2 as AppLogger
import app.util4.NotificationHelper
import channels.ChannelFactory
import com.midarix.blibli.mta.shared.notification.model.NotificationChannelModel
import compat.ChannelSetup
import suppliers.LoggerSupplier
import util.FileUriHelper
import java.io.File

/**
 * The roles of ActivityBinding that the program uses, moved unchanged out of ActivityBinding.kt (which stays out of
 * the build): the view binding of the layouts that MultiLayoutBinding and PickupPointBottomSheet bind (owner the
 * root, helper/cameraRegistry/extra the views, viewType the layout), and the notification-channel controller that
 * the channel workers and PushNotificationService run (owner the context, helper the push-notification
 * repository, cameraRegistry the file store, extra the lazy logger). The order-detail loader role (SwitchingProvider's kind 2:
 * helper the TaggedWrapper of AlteZaApi) that AlteZaDetailViewModel runs, its service calls pointed at AlteZaApi. The names the callers import for the
 * controller's collaborators point at their twins: the push-notification ConfigRepository (ChatHelper hands it in),
 * its PushNotificationPreferences, and MoEngageFileManager (the file store with its context).
 */
class ActivityBinding : ViewBinding {

    // Selects which of the combined roles this instance serves.
    @JvmField
    val viewType: Int

    /**
     * The layout's root view for a binding, or the Context for the controller; each role's methods
     * cast it without checking viewType.
     */
    @JvmField
    var owner: Any? = null

    /**
     * A child view for a binding, the notification settings for the controller, or the
     * TaggedWrapper whose value is the AlteZaApi service for the loader.
     */
    @JvmField
    var helper: Any? = null

    /**
     * A child view for a binding, or the file store for the controller, whose context locates the
     * downloaded sound files.
     */
    @JvmField
    var cameraRegistry: Any? = null

    /**
     * A child view for a binding, or for the controller a Lazy that holds the logger and is read
     * only through logger().
     */
    @JvmField
    var extra: Any? = null

    /**
     * Binding constructor: inflateCardList passes the root, three child views and viewType 24.
     */
    constructor(root: Any?, first: Any?, second: Any?, third: Any?, viewType: Int) {
        this.viewType = viewType
        owner = root
        helper = first
        cameraRegistry = second
        extra = third
    }

    /**
     * Casts owner whatever viewType is, so it works only when the root is a ScrollView (getRoot
     * maps viewType 22 to that).
     */
    fun getRootScrollView(): ScrollView {
        return owner as ScrollView
    }

    /**
     * Every branch, the default included, makes the same cast, so the result does not depend on
     * viewType, and a root of another type throws ClassCastException.
     */
    fun getRootConstraintLayout(): ConstraintLayout {
        return when (viewType) {
            5 -> owner as ConstraintLayout
            8 -> owner as ConstraintLayout
            12 -> owner as ConstraintLayout
            24 -> owner as ConstraintLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * Creates the default channel first, then deletes the previous general channel if its id ends
     * in a digit, then returns an unregistered channel under a new counter-suffixed id. Example:
     * channelName "general", stored counter 3 gives the id "general_3" and stores 4.
     */
    fun createGeneralNotificationChannel(
        channelInfo: Pair<String, NotificationChannelModel>,
        attributes: AudioAttributes,
        soundUrl: String,
    ): NotificationChannel {
        // The same file that setupDefaultNotificationChannel and buildNotificationChannel use as
        // the general sound.
        val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
        val channelName: String = channelInfo.first
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        var currentChannelId: String = store.generalNotificationChannelId
        // Nothing stored yet, so the check below tests the base name, which is deleted only if it
        // too ends in a digit.
        if (currentChannelId.length == 0) {
            currentChannelId = channelName
        }
        // A failure while creating the default channel or deleting the old one is only logged; the
        // new id is still made and the channel still built.
        try {
            setupDefaultNotificationChannel(attributes)
            val lastChar: Char? = currentChannelId.lastOrNull()
            // Only ids ending in a digit, such as those written below, count as a channel made
            // earlier by this method.
            if (lastChar != null && lastChar.isDigit()) {
                val context = owner as Context
                val manager = context.getSystemService("notification") as NotificationManager
                val description = "current interruption filter: " + manager.currentInterruptionFilter
                val sink = AppLogger.sink
                if (sink != null) {
                    sink.log("com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", description)
                }
                manager.deleteNotificationChannel(currentChannelId)
            }
        } catch (e1: Exception) {
            logger().error("ChannelId is not valid ", e1)
        }
        // The id uses the counter's value from before the increment, so every call gives an id
        // that no earlier call produced.
        val channelIndex: Int = store.generalNotificationChannelCounter
        store.generalNotificationChannelCounter = channelIndex + 1
        store.generalNotificationChannelId = channelName + "_" + channelIndex
        val newChannelId: String = store.generalNotificationChannelId
        logger().info("setGeneralNotificationChannelId $newChannelId")
        // The display name comes from the model; the id comes only from the counter.
        val name = channelInfo.second.name
        return buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, newChannelId)
    }

    /**
     * Registers the default channel, whose id and name come from string resources, with the
     * general sound URL. Android changes only the name and description of a channel that already
     * exists, so the sound given here applies only when the channel is new.
     */
    fun setupDefaultNotificationChannel(attributes: AudioAttributes) {
        val context = owner as Context
        val manager = context.getSystemService("notification") as NotificationManager
        NotificationHelper.logger.info("current interruption filter: " + manager.currentInterruptionFilter)
        val soundUrl: String = ((helper as NotificationSettings).store as NotificationPreferenceStore).generalNotificationSoundUrl
        val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
        val channelId: String = context.getString(2131953808)
        val channelName: String = context.getString(2131953809)
        val channel = buildNotificationChannel(channelName, attributes, soundUrl, fileStreamPath, channelId)
        logger().info("successfully update or set default channel to " + channel.id + " with " + channel.name)
        manager.createNotificationChannel(channel)
    }

    /**
     * Sends the detail and history requests together and joins their replies into one model.
     * Errors go to onError and are then replaced by the empty fallback, so subscribers receive a
     * value instead of an error.
     */
    fun loadAlteZaDetail(
        packageId: String,
        orderStatus: String,
        onError: ErrorCallback,
    ): Observable<AlteZaDetailResponse> {
        val emptyDetail = CNCDetailPageResponse()
        val fallback = AlteZaDetailResponse(emptyList(), emptyDetail)
        // Case-insensitive, so "x" also sends both requests to the cancelled-status endpoints.
        val isCancelled = orderStatus.equals("X", ignoreCase = true)
        val service = (helper as TaggedWrapper).value as AlteZaApi
        val detailRequest: Observable<Response<GdnRestSingleResponse<CNCDetailPageResponse>>> = if (isCancelled) {
            service.getDetailPageByStatus(packageId, "CANCELLED")
        } else {
            service.getPackageDetailPage(packageId)
        }
        val historyRequest: Observable<Response<PartnersRestListResponse<CNCDetailHistoryResponse>>> =
            if (isCancelled) {
                service.getDetailHistoryByStatus(packageId, "CANCELLED")
            } else {
                service.getDetailHistory(packageId)
            }
        // A response without a body part keeps fallback's part.
        val combiner = BiFunction<Response<GdnRestSingleResponse<CNCDetailPageResponse>>,
            Response<PartnersRestListResponse<CNCDetailHistoryResponse>>, AlteZaDetailResponse> { detail, history ->
            AlteZaDetailResponse(
                history.body()?.content ?: fallback.cncHistoryResponse,
                detail.body()?.value ?: fallback.detailPageResponse,
            )
        }
        // zip emits after both requests have emitted, pairing their first replies. If either
        // fails, the error is reported, the fallback is emitted and the stream completes.
        return Observable.zip(detailRequest, historyRequest, combiner)
            .doOnError(onError::onError)
            .onErrorReturnItem(fallback)
    }

    /**
     * The package of order [orderId]'s item [orderItemId] (the order detail opened without a package
     * id); a response without a value gives an empty package summary (empty package id).
     */
    fun fetchOrderDetailByOrderId(orderId: String, orderItemId: String): Observable<CncSummaryPackageByPickupCodeResponse> {
        // Errors from this request reach the subscriber unchanged; only a reply without a body or
        // value is replaced, by an empty summary.
        val service = (helper as TaggedWrapper).value as AlteZaApi
        return service.getPackageByOrderItem(orderId, orderItemId)
            .map { it.body()?.value ?: CncSummaryPackageByPickupCodeResponse() }
    }

    /**
     * Each listed viewType casts owner to its layout's root type, and any other value, the
     * controller's 28 included, casts to ConstraintLayout, so only a binding whose owner is a view
     * can call it.
     */
    override fun getRoot(): View {
        return when (viewType) {
            3 -> owner as LinearLayout
            4 -> owner as LinearLayout
            5 -> owner as ConstraintLayout
            6 -> owner as LinearLayout
            7 -> owner as LinearLayout
            8 -> owner as ConstraintLayout
            9 -> owner as ConstraintLayout
            10 -> owner as LinearLayout
            11 -> owner as ConstraintLayout
            12 -> owner as ConstraintLayout
            13 -> owner as LinearLayout
            16 -> owner as LinearLayout
            22 -> owner as ScrollView
            23 -> owner as LinearLayout
            24 -> owner as ConstraintLayout
            25 -> owner as LinearLayout
            26 -> owner as ConstraintLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * Runs only while the store's recreate flag for this channel is set. Example: a saved
     * auto-cancel URL "a" and a general URL "b" lead to a new channel, and afterwards the saved
     * URL is "b", so the next call skips unless the flag is set again.
     */
    fun setupAutoCancelOrderNotificationChannel() {
        val settings = helper as NotificationSettings
        val store = settings.store as NotificationPreferenceStore
        if (!store.isAutoCancelOrderNotificationRecreate) {
            return
        }
        val context = owner as Context
        val channelName: String = NotificationHelper.resolveChannelId(context, context.getString(2131953812))
        val model = NotificationChannelModel(context.getString(2131953812))
        logger().info("setup auto cancel order notification channel")
        val manager: NotificationManager = NotificationHelper.notificationManager(context)
        try {
            val savedSoundUrl: String = store.autoCancelOrderNotificationSoundUrl
            val soundUrl: String = store.generalNotificationSoundUrl
            // All three must hold to skip, so an empty general sound URL or a stored channel that
            // no longer exists leads to a new channel.
            if (savedSoundUrl == soundUrl && soundUrl.length > 0 &&
                !NotificationHelper.existingChannelId(context, store.autoCancelOrderNotificationChannelId).isBlank()
            ) {
                logger().info("recreate notification auto cancel order not required")
            } else {
                // Both this setup and the general and two-hour setups build the channel with the
                // same audio attributes, usage 5.
                val attributes = AudioAttributes.Builder().setUsage(5).build()
                val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("general_notification.mp3")
                val channelId: String = recreateAutoCancelOrderChannelId(channelName)
                val name = model.name
                val channel = buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, channelId)
                manager.createNotificationChannel(channel)
                // This clears the flag through the settings object, whereas the general setup
                // writes the store field directly.
                settings.setAutoCancelOrderRecreate(false)
                store.autoCancelOrderNotificationSoundUrl = soundUrl
                logger().info("Success update notification Auto Cancel Order! " + channel.id)
            }
        } catch (e1: Exception) {
            // A failure before the flag is cleared leaves it set, so a later call tries again.
            logger().error("Failed update notification Auto Cancel Order ", e1)
        }
    }

    /**
     * Both values below are read from generalNotificationSoundUrl, so whether it skips depends
     * only on a non-empty URL and on the stored channel still existing.
     */
    fun setupGeneralNotificationChannel() {
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        if (!store.isGeneralNotificationRecreate) {
            return
        }
        val context = owner as Context
        val channelName: String = NotificationHelper.resolveChannelId(context, context.getString(2131953807))
        // The channel id's base and the model's display name come from two different string
        // resources.
        val model = NotificationChannelModel(context.getString(2131953810))
        val channelInfo = Pair(channelName, model)
        val manager: NotificationManager = NotificationHelper.notificationManager(context)
        logger().info("setup general notification channel")
        try {
            val savedSoundUrl: String = store.generalNotificationSoundUrl
            val soundUrl: String = store.generalNotificationSoundUrl
            if (savedSoundUrl == soundUrl && soundUrl.length > 0 &&
                !NotificationHelper.existingChannelId(context, store.generalNotificationChannelId).isBlank()
            ) {
                logger().info("recreate notification general not required")
            } else {
                val attributes = AudioAttributes.Builder().setUsage(5).build()
                manager.createNotificationChannel(createGeneralNotificationChannel(channelInfo, attributes, soundUrl))
                store.isGeneralNotificationRecreate = false
                // Writes back the same URL that it read before.
                store.generalNotificationSoundUrl = soundUrl
            }
        } catch (e1: Exception) {
            logger().error("Failed update notification General ", e1)
        }
    }

    /**
     * Uses the downloaded sound only when its file exists and the URL is not blank, and grants the
     * system UI package access to the file's uri so that it can play it. Otherwise it uses the
     * app's bundled sound resource. Example: a blank URL with an existing file still gets the
     * bundled sound.
     */
    fun buildNotificationChannel(
        name: String,
        attributes: AudioAttributes,
        soundUrl: String,
        file: File,
        channelId: String,
    ): NotificationChannel {
        ChannelSetup.prepare()
        val channel: NotificationChannel = ChannelFactory.create(channelId, name)
        if (file.exists() && !soundUrl.isBlank()) {
            val context = owner as Context
            val uri: Uri = FileUriHelper.uriForFile(context, file)
            logger().info("soundUri $uri")
            context.grantUriPermission("com.android.systemui", uri, 1)
            channel.setSound(uri, attributes)
        } else {
            val uri = Uri.parse("android.resource://com.midarix.blibli.mta/2131886083")
            channel.setSound(uri, attributes)
        }
        return channel
    }

    /**
     * Runs only when no two-hour channel id is stored or the recreate flag is set. Inside, it
     * rebuilds only if the flag is set or the stored id no longer resolves, and otherwise only
     * logs.
     */
    fun setupTwoHourDeliveryNotificationChannel() {
        val settings = helper as NotificationSettings
        if (settings.twoHourDeliveryChannelId().length == 0 || settings.isTwoHourDeliveryRecreate()) {
            val context = owner as Context
            var channelId: String = NotificationHelper.resolveChannelId(context, context.getString(2131953806))
            val model = NotificationChannelModel(context.getString(2131953806))
            val manager: NotificationManager = NotificationHelper.notificationManager(context)
            logger().info("setup two hour delivery notification channel")
            val attributes = AudioAttributes.Builder().setUsage(5).build()
            if (settings.isTwoHourDeliveryRecreate() ||
                NotificationHelper.existingChannelId(context, settings.twoHourDeliveryChannelId()).isBlank()
            ) {
                logger().info("two hour delivery notification channel delete")
                val recreate = settings.isTwoHourDeliveryRecreate()
                logger().info("notification channel is recreate $recreate")
                // If listing the channels fails, the list is treated as empty, so nothing is
                // deleted.
                val notificationChannels: List<NotificationChannel> = try {
                    manager.notificationChannels
                } catch (e1: Throwable) {
                    emptyList()
                }
                // Deletes only the first channel whose id contains the base string, compared
                // case-sensitively.
                val channel: NotificationChannel? = notificationChannels.firstOrNull {
                    it.id.contains(context.getString(2131953806), false)
                }
                logger().info("notification channel delete notificationId $channel")
                if (channel != null) {
                    val existingId: String? = channel.id
                    if (existingId != null) {
                        manager.deleteNotificationChannel(existingId)
                    }
                }
                val store = settings.store as NotificationPreferenceStore
                // The stored id is cleared first, so it stays empty unless the suffixed id below
                // is stored.
                store.twoHourDeliveryNotificationChannelId = ""
                val soundUrl: String = store.twoHourDeliverySoundUrl
                val fileStreamPath: File = (cameraRegistry as FileStore).context.getFileStreamPath("twohdnotification.mp3")
                // Example: a resolved id "twohd" and counter 2 give "twohd_2", and the counter
                // becomes 3. A resolved id without the base string is used as it is and is never
                // stored.
                if (channelId.contains(context.getString(2131953806), false)) {
                    val channelIndex: Int = store.twoHourDeliveryNotificationChannelCounter
                    store.twoHourDeliveryNotificationChannelCounter = channelIndex + 1
                    channelId = channelId + "_" + channelIndex
                    store.twoHourDeliveryNotificationChannelId = channelId
                    logger().info("setTwoHourDeliveryNotificationChannelId " + channelId)
                }
                val name = model.name
                manager.createNotificationChannel(buildNotificationChannel(name, attributes, soundUrl, fileStreamPath, channelId))
                settings.setTwoHourDeliveryRecreate(false)
                // Returns here so that the "not required" message is logged only when nothing was
                // rebuilt.
                return
            }
            logger().info("recreate notification not required")
        }
    }

    /**
     * The lazy logger is created on its first use; only the controller constructor puts a Lazy
     * into extra.
     */
    fun logger(): AppLogger {
        return (extra as Lazy<*>).value as AppLogger
    }

    /**
     * Unlike the general channel, it deletes the stored id, or the default when none is stored,
     * whatever its last character. Example: default "aco", nothing stored and counter 0 delete
     * "aco", return "aco_0" and store counter 1.
     */
    fun recreateAutoCancelOrderChannelId(defaultChannelId: String): String {
        val store = (helper as NotificationSettings).store as NotificationPreferenceStore
        val currentChannelId: String = store.autoCancelOrderNotificationChannelId
        val channelToDelete = if (currentChannelId.length == 0) defaultChannelId else currentChannelId
        try {
            val context = owner as Context
            val manager = context.getSystemService("notification") as NotificationManager
            NotificationHelper.logger.info("current interruption filter: " + manager.currentInterruptionFilter)
            // A failed delete is logged below and does not stop the new id being made.
            manager.deleteNotificationChannel(channelToDelete)
        } catch (e1: Exception) {
            logger().error("ChannelId is not valid ", e1)
        }
        val channelIndex: Int = store.autoCancelOrderNotificationChannelCounter
        store.autoCancelOrderNotificationChannelCounter = channelIndex + 1
        store.autoCancelOrderNotificationChannelId = defaultChannelId + "_" + channelIndex
        val newChannelId: String = store.autoCancelOrderNotificationChannelId
        logger().info("setAutoCancelOrderNotificationChannelId $newChannelId")
        return newChannelId
    }

    /**
     * Every branch makes the same cast, so only a binding whose root is a LinearLayout can call
     * it.
     */
    fun getRootLinearLayout(): LinearLayout {
        return when (viewType) {
            6 -> owner as LinearLayout
            7 -> owner as LinearLayout
            10 -> owner as LinearLayout
            23 -> owner as LinearLayout
            else -> owner as LinearLayout
        }
    }

    /**
     * Controller constructor: viewType 28 keeps it apart from the binding types, and the logger is
     * built lazily, on the first log call.
     */
    constructor(settings: NotificationSettings, files: FileStore, context: Context) {
        viewType = 28
        owner = context
        helper = settings
        cameraRegistry = files
        extra = lazy(LoggerSupplier(5))
    }

    companion object {
        @JvmStatic
        fun inflateCardList(inflater: LayoutInflater): ActivityBinding {
            // Inflated without a parent, so the root's layout parameters are not applied here.
            val view: View = inflater.inflate(2131558505, null, false)
            // id always holds the id of the child being looked up, so the exception names the
            // first required view that is missing.
            var id = 2131361956
            val button: Button? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361956)
            if (button != null) {
                id = 2131362495
                if (androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, 2131362495) != null) {
                    id = 2131363985
                    val list: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363985)
                    if (list != null) {
                        id = 2131364792
                        if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364792) != null) {
                            id = 2131364923
                            val label: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364923)
                            if (label != null) {
                                // The card and the first text view are checked but not kept; the
                                // button, list and label go into helper, cameraRegistry and extra.
                                return ActivityBinding(view as ConstraintLayout, button, list, label, 24)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; the resource name makes the error message name
            // the missing view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
