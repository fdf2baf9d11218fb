/*
 * Groups unrelated callback implementations in one class, and its variant field picks the branch
 * taken in evaluate and create. It reads a device identifier over a binder, reports a stream as
 * unseekable, stores a fetched user profile, picks a barcode writer by format ordinal and builds a
 * few dependencies. The companion object maps campaign rows between a Cursor and ContentValues and
 * builds the intent that opens a notification through its broadcast receiver. Members share no
 * state other than variant.
 */
package app.operation

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import app.barcode.BarcodeWriter
import app.barcode.linear.ModeLinearWriter
import app.barcode.linear.ProductLinearWriter
import app.barcode.linear.SingleLinearWriter
import app.barcode.matrix.BitGrid
import app.barcode.twodim.GridWriter
import app.barcode.twodim.StackedWriter
import app.binder.BinderInterface
import app.binder.BinderProxy
import app.binder.BinderStub
import app.components.DependencyFactory
import app.components.VariantWriter
import app.conditions.ConditionEvaluator
import app.device.RemoteIdReader
import app.di.DependencyContainer
import app.events.EventItem
import app.jobs.CleanerLoop
import app.listeners.EventItemListener
import app.logging.Logger2
import app.media.extractor.MediaInput
import app.media.extractor.SeekMapping
import app.media.extractor.UnseekableMapping
import app.media.ogg.StreamSeeker
import app.mlkit.CleanerState
import app.mlkit.ContextModule
import app.mlkit.MlKitContext
import app.mlkit.SwitchingWriter
import app.mlkit.WeakRefEntry
import app.promotion.CampaignSettings
import app.promotion.CampaignTiming
import app.promotion.ConsumerWrapper
import trigger.TriggerCondition
import app.shared.IndexedWriter
import app.social.ProfileStore
import app.social.UserProfile
import app.social.internal.MeResponseListener
import app.tasks.TaskAction
import app.text.FormatNames
import app.toggles.ToggleItem
import app.util.EnumOrdinals
import com.facebook.FacebookException
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.EnumMap

/**
 * Only evaluate and create read variant. Every other member behaves the same whatever value it
 * holds.
 */
class FeatureHandler(@JvmField val variant: Int) : SuccessContinuation<Void, Boolean>, StreamSeeker,
    EventItemListener, MeResponseListener, DependencyFactory, ConditionEvaluator, BarcodeWriter, RemoteIdReader {

    /**
     * Makes two calls on the same binder in order: a support check, then the identifier read. It
     * throws a RuntimeException when the binder is null or the check fails. Remote exceptions come
     * back through readException.
     */
    @Throws(RemoteException::class)
    override fun readId(binder: IBinder?): String? {
        BinderStub.flag
        val service: BinderInterface?
        if (binder == null) {
            service = null
        } else {
            // A local interface is found only when the service lives in this process. Otherwise a
            // BinderProxy wraps the raw binder so the calls below can transact on it.
            val local: IInterface? = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
            if (local != null && local is BinderInterface) {
                service = local
            } else {
                val proxy = BinderProxy()
                proxy.remote = binder
                service = proxy
            }
        }
        if (service == null) {
            throw RuntimeException("IDidAidlInterface is null")
        }
        // The transactions go through proxy.remote, so the service has to be a BinderProxy at this
        // point.
        val proxy = service as BinderProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val supported: Boolean
        try {
            // Both calls write the same interface token first, so the service can check which
            // interface the caller expects.
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
            // Transaction 1 reports whether the service is supported
            proxy.remote.transact(1, data, reply, 0)
            reply.readException()
            // Any nonzero int counts as supported.
            supported = reply.readInt() != 0
        } finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            reply.recycle()
            data.recycle()
        }
        if (!supported) {
            throw RuntimeException("IDidAidlInterface#isSupport return false")
        }
        val idData = Parcel.obtain()
        val idReply = Parcel.obtain()
        try {
            idData.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
            // Transaction 3 returns the identifier
            proxy.remote.transact(3, idData, idReply, 0)
            idReply.readException()
            // This may return null if the service wrote a null string, and the null passes
            // straight to the caller.
            return idReply.readString()
        } finally {
            idReply.recycle()
            idData.recycle()
        }
    }

    // Duration is unknown, so the stream cannot be seeked
    override fun seekMap(): SeekMapping {
        return UnseekableMapping(-9223372036854775807L)
    }

    /**
     * Builds a UserProfile from the response JSON and makes it the current profile. A null
     * response stops early with a warning and stores nothing.
     */
    override fun onSuccess(json: JSONObject?) {
        val id: String? = json?.optString("id")
        if (json == null || id == null) {
            Log.w("H", "No user ID returned on Me request")
            return
        }
        val link: String? = json.optString("link")
        // Passing null as the default means a missing picture field gives null here, so the
        // profile gets no picture Uri.
        val picture: String? = json.optString("profile_picture", null)
        val profile = UserProfile(
            id, json.optString("first_name"), json.optString("middle_name"),
            json.optString("last_name"), json.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        ProfileStore.shared.getInstance().setCurrentProfile(profile, true)
    }

    /**
     * Returns -1 without reading from the input.
     */
    override fun read(input: MediaInput): Long {
        return -1L
    }

    /**
     * Variant 17 expects a Boolean and returns it as is. Every other variant expects a ToggleItem
     * and returns its enabled flag. Any other argument type throws ClassCastException.
     */
    override fun evaluate(item: Any?): Boolean {
        return when (variant) {
            17 -> item as Boolean
            else -> (item as ToggleItem).enabled
        }
    }

    override fun startSeek(timeUs: Long) {}

    /**
     * Variant 9 asks the container for MlKitContext, keeps nothing from it and returns a new
     * FeatureHandler(0). Variant 10 builds the cleaner state. Any other variant wraps the
     * container's Context in a ContextModule.
     */
    override fun create(container: DependencyContainer): Any {
        when (variant) {
            9 -> {
                container.get(MlKitContext::class.java)
                return FeatureHandler(0)
            }
            10 -> {
                val state = CleanerState()
                val action = TaskAction(1)
                val queue = state.queue
                val entries = state.entries
                // Registers the state itself in its own entry list, tied to its queue, with
                // TaskAction(1) attached.
                entries.add(WeakRefEntry(state, queue, entries, action))
                val loop = CleanerLoop(11, queue, entries)
                val thread = Thread(loop, "MlKitCleaner")
                // A daemon thread does not keep the process alive, so the cleaner loop may run for
                // the whole process lifetime without blocking exit.
                thread.isDaemon = true
                thread.start()
                return state
            }
            else -> return ContextModule(container.get(Context::class.java))
        }
    }

    /**
     * Chooses a writer from the format's ordinal and hands it the same three arguments. For
     * example, ordinal 4 uses ModeLinearWriter(1). Ordinals 9, 12, 13 and any above 15 throw
     * IllegalArgumentException.
     */
    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        val writer: BarcodeWriter
        when (EnumOrdinals.ordinalOf(format)) {
            0 -> writer = SwitchingWriter(23)
            1 -> writer = SingleLinearWriter()
            2 -> writer = ModeLinearWriter(2)
            3 -> writer = ModeLinearWriter(3)
            4 -> writer = ModeLinearWriter(1)
            5 -> writer = IndexedWriter(29)
            6 -> writer = ProductLinearWriter(1)
            7 -> writer = ProductLinearWriter(0)
            8 -> writer = ModeLinearWriter(0)
            10 -> writer = StackedWriter(0)
            11 -> writer = GridWriter(0)
            14 -> writer = VariantWriter(1)
            15 -> writer = ProductLinearWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format " + FormatNames.describe(format))
        }
        return writer.encode(contents, format, hints)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 requests the package signatures
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Ignores the result of the previous task and returns a Task already completed with true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Only logs the failure. No profile is stored or cleared.
     */
    override fun onFailure(e: FacebookException) {
        Log.e("H", "Got unexpected exception: $e")
    }

    override fun onEventItem(item: EventItem) {}

    companion object {

        // Column indexes follow the campaign table layout
        @JvmStatic
        fun campaignFromCursor(data: Cursor?): ConsumerWrapper? {
            try {
                val campaignId: String = data!!.getString(1)
                val status: String = data.getString(15)
                // Column 4 holds JSON text. It is passed to the constructor and also searched for
                // the trigger condition.
                val payload: JSONObject = JSONObject(data.getString(4))

                val campaign: ConsumerWrapper = ConsumerWrapper(payload, campaignId, status)

                campaign.id = data.getLong(0)
                campaign.campaignType = data.getString(5)
                val eventName: String = data.getString(2)
                val condition: JSONObject?
                if (payload.has("condition")) {
                    condition = JSONObject(payload.getString("condition"))
                } else condition = JSONObject()
                campaign.trigger = TriggerCondition(eventName, condition)

                // Columns 8 and 16 count as true only when they hold exactly 1, which matches the
                // 1 and 0 that campaignToContentValues writes.
                campaign.settings = CampaignSettings(
                    data.getLong(6),
                    data.getLong(17),
                    data.getLong(7),
                    data.getLong(8) == 1L,
                    data.getLong(9),
                    data.getLong(11),
                    data.getLong(16) == 1L
                )

                campaign.lastUpdatedTime = (data.getLong(14))

                campaign.timing = CampaignTiming(
                    data.getLong(12),
                    data.getLong(13)
                )

                campaign.expiryTime = (data.getLong(10))
                // Column 3 may be null. A null gives an empty JSONObject rather than a null
                // payload.
                val jsonPayload: String? = data.getString(3)
                campaign.payload = if (jsonPayload != null) JSONObject(jsonPayload) else JSONObject()

                return campaign
            } catch (e: Exception) {
                Logger2.error("RTT_1.2.00_MarshallingHelper campaignFromCursor() : ", e)
            }
            return null
        }

        @JvmStatic
        fun campaignsFromCursor(data: Cursor): List<ConsumerWrapper> {
            if (!data.moveToFirst()) return emptyList()
            val campaigns: MutableList<ConsumerWrapper> = ArrayList(data.count)
            do {
                val campaign: ConsumerWrapper?
                campaign = campaignFromCursor(data)
                if (campaign != null) {
                    campaigns.add(campaign)
                }
            } while (data.moveToNext())

            return campaigns
        }

        @JvmStatic
        fun buildOpenNotificationIntent(
            context: Context?,
            id: String?,
            openFrom: String?,
            value: String?,
            notificationType: String?,
            appLink: String,
            businessPartnerCode: String?,
            type: String?,
            notificationMessageId: String?,
            notificationId: String?,
            groupId: Int?,
            label: String?,
            trackerModel: FcmSyncTrackerModel?
        ): Intent {
            // An explicit intent aimed at the receiver class. The action string lets the receiver
            // tell this case apart from other intents.
            val intent = Intent(context, OpenNotificationBroadcastReceiver::class.java)
            intent.action = "com.midarix.blibli.mta.ACTION_OPEN_NOTIFICATION"
            intent.putExtra("id", id)
            intent.putExtra("openFrom", openFrom)
            intent.putExtra("value", value)
            intent.putExtra("notificationType", notificationType)
            intent.putExtra("type", type)
            // This extra is added only when a code is present. Every other extra is put even when
            // its value is null.
            if (!businessPartnerCode.isNullOrEmpty()) {
                intent.putExtra("businessPartnerCode", businessPartnerCode)
            }
            intent.putExtra("APP_LINK", appLink)
            intent.putExtra("notificationMessageId", notificationMessageId)
            intent.putExtra("notificationId", notificationId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("label", label)
            intent.putExtra("fcmSyncTrackerParam", trackerModel)
            return intent
        }

        @JvmStatic
        fun buildSimpleOpenNotificationIntent(
            context: Context?,
            id: String?,
            openFrom: String?,
            appLink: String,
            type: String?
        ): Intent {
            // Passes null for the value, notification type, partner code, message id, notification
            // id, group id, label and tracker, so the partner code extra is left out.
            return buildOpenNotificationIntent(
                context, id, openFrom, null, null, appLink, null, type, null, null, null, null, null
            )
        }

        @JvmStatic
        fun campaignToContentValues(campaign: ConsumerWrapper): ContentValues {
            val campaignRowId: Long = campaign.id
            val data: ContentValues = ContentValues()
            // -1 marks a campaign with no row id, so _id is left out. Any other value is written
            // as the row key.
            if (campaignRowId != -1L) {
                data.put("_id", campaignRowId)
            }
            data.put("campaign_id", campaign.campaignId)
            data.put("campaign_type", campaign.campaignType)
            data.put("event_name", campaign.trigger.eventName)
            val json: JSONObject? = campaign.payload
            // A null payload leaves the payload key out entirely rather than storing a null.
            if (json != null) {
                data.put("payload", json.toString())
            }

            // campaignPayload is always written, using its toString form.
            data.put("campaign_payload", campaign.campaignPayload.toString())
            data.put("max_count", campaign.settings.maxCount)
            data.put("minimum_delay", campaign.settings.minimumDelay)
            data.put(
                "should_show_offline",
                if (campaign.settings.showOffline) 1 else 0
            )
            data.put("max_sync_delay_time", campaign.settings.maxSyncDelayTime)
            data.put("expiry_time", campaign.expiryTime)
            data.put("priority", campaign.settings.priority)
            data.put(
                "should_ignore_dnd",
                if (campaign.settings.ignoreDnd) 1 else 0
            )

            data.put("delay_before_showing", campaign.settings.delayBeforeShowing)
            data.put("status", campaign.status)
            data.put("last_updated_time", campaign.lastUpdatedTime)
            data.put("show_count", campaign.timing.showCount)
            data.put("last_show_time", campaign.timing.lastShowTime)
            return data
        }
    }
}
