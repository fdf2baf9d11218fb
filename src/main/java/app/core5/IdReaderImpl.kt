/*
 * Holds unrelated helpers under one class whose constructor value kind selects the branch
 * createComponent takes. The companion functions hash and validate strings, lazily build a shared
 * campaign instance to read enable flags, turn push bundles and trigger JSON into model objects,
 * and read styled attributes. The instance methods read a device identifier over two binder
 * transactions, answer preference summaries and config checks, and encode text as a Data Matrix
 * symbol. That encoder runs one pipeline: data codewords, padding to the symbol's capacity,
 * error-correction codewords (interleaved for multi-block symbols), diagonal module placement,
 * framing each region with its edge patterns, then scaling into a BitMatrix of at least 200 by
 * 200. The shared state in the shown code is the lazily created CampaignData instance and the
 * registry of validated event names, each accessed under a lock.
 */
package app.core5

import app.campaign.DispatchingAdapter
import app.measure.event.AnalyticsPlatform
import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.preference.ListPreference
import androidx.preference.Preference
import arrays.ArrayUtils
import barcode.CodeEncoder
import barcode.EncodeHintType
import app.notification.ActivityBinding
import bitmatrix.BitMatrix
import bytes.ByteUtils
import callback.CallbackListener
import app.inapp.ui.CampaignData
import checks.ContextStateHelper
import com.facebook.FacebookException
import com.midarix.blibli.mta.root.core.startup.broadcastreceiver.InAppUpdateBroadcastReceiver
import com.google.android.gms.internal.mlkit_common.zzss
import components.ComponentCreator
import components.Types
import conditions.ConditionEvaluator
import app.core3.CoreUtils
import datasource.DataSource
import deviceid.DeviceIdInterface
import deviceid.DeviceIdProxy
import dialogs.InboxLoader
import dialogs.VerificationDialogFragment
import encoder.EncoderState
import factory.LambdaFactory
import feedback.FeedbackConfigPresenter
import formats.BarcodeFormats
import app.ui.layout.VariantHolder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Locale
import keys.Keys
import kotlin.math.max
import kotlin.math.min
import lifecycle.SettingsHolder
import logging.Logger2
import lookup.Lookup
import biometric.crypto.AnalyticsEventFactory
import biometric.crypto.BiometricCryptoHelper
import matrixencoder.EccTables
import matrixencoder.EncodingStep
import matrixencoder.FocusChangeListener
import matrixencoder.Segment
import matrixencoder.SymbolSpec
import biometric.crypto.TaskSuccessListener
import biometric.crypto.ToastFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.CampaignPayload
import svg.PathSource
import addproduct.ProductAddBottomSheetFragment
import receivers.ReceiverHandler
import registry.ComponentContainer
import app.device.CursorUtils
import resources.SummarySource
import sdkconfig.SdkConfig
import app.delegate.SdkRegistry
import sets.SetHolder
import sets.SetProvider
import settings.Entry
import styles.CalendarStyle
import text.StringUtils
import trigger.TriggerCampaign
import trigger.TriggerCondition
import trigger.TriggerConfig
import util.BundleUtils
import util.EventNameRegistry
import views.ViewCallback
import wrappers.Wrapper

/**
 * kind is fixed at construction and, in the shown code, only createComponent reads it;
 * fromStyleResource builds an instance with 28 and the kind-11 branch builds one with 0.
 */
class IdReaderImpl(@JvmField val kind: Int) : LambdaFactory, CallbackListener, ComponentCreator, SummarySource, ViewCallback, ReceiverHandler, ConditionEvaluator, DataSource, CodeEncoder {


    companion object {
        @JvmField
        var defaultInstance: IdReaderImpl? = null

        @JvmField
        var cachedInstance: IdReaderImpl? = null

        @JvmStatic
        fun hashString(string: String?): String {

            var str: String
            // Digests the UTF-8 bytes of the input and hex-encodes the digest; if the digest
            // algorithm lookup fails the function returns an empty string instead of throwing. A
            // null argument is not caught: the !! throws a NullPointerException.
            try {
                val instance = MessageDigest.getInstance("")
                val charset = Charset.forName("UTF-8")
                instance.update(string!!.toByteArray(charset))
                str = ByteUtils.toHex(instance.digest())
            } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
                str = ""
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                str = ""
            }

            return str
        }


        @JvmStatic
        fun validateEventName(name: String?) {


            // A null name skips to the final throw, and a name that is empty or longer than 40
            // characters reaches the length throw below; only names of 1 to 40 characters go on to
            // the registry and pattern checks.
            if (name != null) {
                if (name.isNotEmpty() && name.length <= 40) {

                    // Names that already passed are kept in a shared registry, so the pattern
                    // check runs once per distinct accepted name; the lookup and the later add
                    // each lock the registry separately.
                    val names = EventNameRegistry.validatedNames
                    var contained: Boolean
                    synchronized(names) { contained = names.contains(name) }
                    if (!contained) {
                        if (!StringUtils.matchesPattern("", "compile(...)", name)) {
                            throw FacebookException(
                                String.format(
                                    "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                                    name
                                )
                            )


                        }

                        // Only a name that passed the pattern check is added, so a rejected name
                        // is checked again on every call.
                        synchronized(names) { names.add(name) }
                    }
                    return
                }
                // Reached when the name is empty or longer than 40 characters; the message reports
                // the 40-character limit with the given name.
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        name,
                        40
                    )
                )


            }
            // A null name reaches this throw with a placeholder shown in place of the name.
            val nam = "<None Provided>"
            throw FacebookException(
                String.format(
                    Locale.ROOT,
                    "Identifier '%s' must be less than %d characters",
                    nam,
                    40
                )
            )
        }


        @JvmStatic
        fun isAnalyticsDisabled(context: Context): Boolean {

            // Only the config taken here is used to build the shared instance; the registry lookup
            // further down takes its own config.
            val config = SdkConfig.getConfig()
            var instance = CampaignData.instance

            // lazily create the shared instance with double-checked locking
            if (instance == null) {
                synchronized(CampaignData::class.java) {
                    // Re-read under the class lock so that a thread which lost the race reuses the
                    // instance the winner stored instead of building a second one.
                    instance = CampaignData.instance

                    if (instance == null) {
                        instance = DispatchingAdapter(
                            ActivityBinding(context, config),
                            config
                        )
                    }
                    // The assignment runs even when the re-read found an instance, storing the
                    // same object back.
                    CampaignData.instance = instance

                }
            }
            // The stored instance's target must be an ActivityBinding; an instance of another
            // shape placed in CampaignData would make this cast throw.
            val binding = instance!!.target as ActivityBinding

            // The result starts as the DAO's enabled flag; when that flag is false the function
            // returns false without touching the registry.
            var isDisabled: Boolean = binding.getCampaignDao().enabled

            if (isDisabled) {
                val registryConfig = SdkConfig.getConfig()
                val vg =
                    SdkRegistry.registryFor(context, registryConfig).viewModelLazy as SettingsHolder
                val settings = vg.getSettings()

                // When the DAO flag is true the result becomes the negation of the registry
                // settings flag, so the function returns true only when the DAO flag is set and
                // the settings flag is clear.
                isDisabled = !settings.enabled

            }

            return isDisabled
        }


        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int): IdReaderImpl {
            val result: IdReaderImpl

            var z: Boolean = false
            // A zero style id fails checkArgument before any attribute is read.
            if (styleResId != 0) {
                z = true
            }
            ContextStateHelper.checkArgument(
                z,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )

            val obtainStyledAttributes =
                context.obtainStyledAttributes(styleResId, CalendarStyle.attrs)
            // Offsets read at indices 0, 2, 1 and 3 of CalendarStyle.attrs become the rect's left,
            // top, right and bottom, each 0 when the attribute is absent.
            var context1 = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val top = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val right = obtainStyledAttributes.getDimensionPixelOffset(1, 0)

            val bottom = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(context1, top, right, bottom)
            // The variable is reused as an index: colour lists at 4, 9 and 7, a size at 8 and
            // resource ids at 5 and 6 are read, but only the two ids are passed on.
            context1 = 4
            CursorUtils.getColorStateListFromTypedArray(context, obtainStyledAttributes, context1)
            CursorUtils.getColorStateListFromTypedArray(context, obtainStyledAttributes, 9)
            CursorUtils.getColorStateListFromTypedArray(context, obtainStyledAttributes, 7)
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val resourceId = obtainStyledAttributes.getResourceId(5, 0)

            val resourceId2 = obtainStyledAttributes.getResourceId(6, 0)
            var inboxLoader: InboxLoader = InboxLoader(0)


            // Builds and loads the dialog from the two resource ids read above, with an
            // InboxLoader created with 0.
            VerificationDialogFragment.create(context, resourceId, resourceId2, inboxLoader)
                .load()
            // Every attribute read happens before recycle(); after this the TypedArray must not be
            // used again.
            obtainStyledAttributes.recycle()
            // The returned object carries only kind 28; none of the values read above are stored
            // in it.
            result = IdReaderImpl(28)
            // Each inset must be non-negative; these checks work on the copied rect values, so
            // they can follow the recycle.
            ContextStateHelper.requireNonNegative(rect.left)
            ContextStateHelper.requireNonNegative(rect.top)
            ContextStateHelper.requireNonNegative(rect.right)


            ContextStateHelper.requireNonNegative(rect.bottom)


            return result
        }


        @JvmStatic
        fun buildNotificationPayload(campaignPayload: CampaignPayload): FeedbackConfigPresenter {


            val mCampaignId = campaignPayload.campaignId
            val tag = campaignPayload.campaignTag
            val payloadBundle = campaignPayload.payload
            // Bundle.getLong returns 0 when the received-time key is missing.
            val receivedTime = payloadBundle.getLong("MOE_MSG_RECEIVED_TIME")
            val inboxTime = campaignPayload.inboxTime


            val containsKey = payloadBundle.keySet()

            val jsonObject = JSONObject()
            // Every key of the bundle is copied as-is into the JSON object; a value the JSON
            // object rejects is logged and skipped, so the payload text may hold fewer keys than
            // the bundle.
            for (str2 in containsKey) {
                try {
                    jsonObject.put(str2, payloadBundle[str2])
                } catch (exception: Exception) {
                    Logger2.logError(
                        "PushBase_5.4.1_MoEngageNotificationUtils convertBundleToJsonString() : ",
                        exception
                    )
                }

            }
            val payloadString: String = jsonObject.toString()



            // Values pass through by position: id, tag, received time, inbox time, then the JSON
            // text.
            return FeedbackConfigPresenter(mCampaignId, tag, receivedTime, inboxTime, payloadString)


        }


        @JvmStatic
        fun hasValidIds(payload: CampaignPayload): Boolean {


            // Returns false as soon as the campaign id, the title or the message is empty by
            // CoreUtils' test; all three must be non-empty for true.
            if (CoreUtils.isEmptyString(payload.campaignId) || CoreUtils.isEmptyString(payload.text.title) || CoreUtils.isEmptyString(
                    payload.text.message
                )
            ) {
                return false
            }
            return true
        }


        @JvmStatic
        fun createFragmentWithOrigin(originScreen: String): ProductAddBottomSheetFragment {


            val productAddBottomSheetFragment = ProductAddBottomSheetFragment()


            // The fragment's arguments hold the origin screen and a SHOULD_FINISH_ACTIVITY flag of
            // false, set before it is returned.
            productAddBottomSheetFragment.setArguments(
                BundleUtils.toBundle(
                    "originScreen" to originScreen,
                    "SHOULD_FINISH_ACTIVITY" to false
                )
            )

            return productAddBottomSheetFragment
        }


        @JvmStatic
        @Throws(JSONException::class)
        fun parseTriggers(campaignsArray: JSONArray): ArrayList<TriggerCampaign> {


            // Capacity equals the input length; the result can be shorter because entries that
            // fail to parse are dropped.
            val inAppMessagesList: ArrayList<TriggerCampaign> = ArrayList(campaignsArray.length())
            var i = 0

            val length = campaignsArray.length()
            while (i < length) {
                // getJSONObject sits outside the try, so an element that is not an object throws
                // JSONException out of the whole call, while a missing field inside an object only
                // drops that entry.
                val messageJson = campaignsArray.getJSONObject(i)
                var triggerMessage: TriggerCampaign? = null
                try {
                    val mCampaignId = messageJson.getString("campaign_id")
                    val status = messageJson.getString("status")
                    // The campaign is built from id and status first; an entry whose status is not
                    // active is kept with just these and its raw JSON.
                    triggerMessage = TriggerCampaign(messageJson, mCampaignId, status)
                    if (status == "active") {
                        triggerMessage.campaignType = messageJson.getString("type")
                        val triggerEvent = messageJson.getString("trigger_event_name")
                        val conditionJson = messageJson.getJSONObject("condition")
                        triggerMessage.trigger = TriggerCondition(triggerEvent, conditionJson)
                        triggerMessage.campaignType = messageJson.getString("type")
                        val triggerName = messageJson.getString("trigger_event_name")
                        val triggerConditions = messageJson.getJSONObject("condition")
                        triggerMessage.trigger = TriggerCondition(triggerName, triggerConditions)
                        // Every field read in this block is required except priority, which
                        // defaults to 3, and payload, which is null when absent or not an object.
                        val maxTimes = messageJson.getLong("max_times")
                        val showDelay = messageJson.getLong("show_delay")
                        val minDelayInsidePlatform =
                            messageJson.getLong("min_delay_between_notifications")
                        val shouldCampaignSupportOffline =
                            messageJson.getBoolean("should_support_offline")
                        val maxLatency = messageJson.getLong("max_sync_delay")
                        val priority = messageJson.optLong("priority", 3L)
                        val shouldIgnoreDND = messageJson.getBoolean("should_ignore_dnd")
                        triggerMessage.config = TriggerConfig(
                            maxTimes,
                            showDelay,
                            minDelayInsidePlatform,
                            shouldCampaignSupportOffline,
                            maxLatency,
                            priority,
                            shouldIgnoreDND
                        )
                        triggerMessage.lastUpdated = messageJson.getLong("last_updated")
                        triggerMessage.expiry = messageJson.getLong("expiry")
                        triggerMessage.payload = messageJson.optJSONObject("payload")
                    }
                } catch (e: Exception) {
                    // Any exception from a required field lands here: the entry is logged and set
                    // to null so the check below does not add it.
                    Logger2.logError(
                        "RTT_1.2.00_ResponseParser jsonToTriggerMessage() : ",
                        e
                    )
                    triggerMessage = null
                }

                if (triggerMessage != null) {
                    inAppMessagesList.add(triggerMessage)
                }


                ++i
            }
            return inAppMessagesList
        }


        @JvmStatic
        fun getPrimaryEventTypes(): List<AnalyticsPlatform> {


            // The primary set holds four platforms; the alternate set below drops WE and adds INT
            // and ALL.
            return ArrayUtils.asList(
                AnalyticsPlatform.WE,
                AnalyticsPlatform.PLT,
                AnalyticsPlatform.BUF,
                AnalyticsPlatform.JS
            )
        }

        @JvmStatic
        fun getAlternateEventTypes(): List<AnalyticsPlatform> {


            return ArrayUtils.asList(
                AnalyticsPlatform.PLT,
                AnalyticsPlatform.BUF,
                AnalyticsPlatform.JS,
                AnalyticsPlatform.INT,
                AnalyticsPlatform.ALL
            )
        }
    }


    @Throws(RemoteException::class)
    override fun readDeviceId(binder: IBinder?): String? {
        // A null binder yields no interface and ends in the RuntimeException below.
        val deviceIdInterface: DeviceIdInterface?
        if (binder == null) {
            deviceIdInterface = null
        } else {
            // queryLocalInterface gives the in-process implementation when the service lives in
            // this process; otherwise the binder is wrapped in a DeviceIdProxy that sends raw
            // transactions.
            val localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
            if (localInterface != null && localInterface is DeviceIdInterface) {
                deviceIdInterface = localInterface
            } else {
                val remoteProxy = DeviceIdProxy()
                remoteProxy.remote = binder
                deviceIdInterface = remoteProxy
            }
        }
        if (deviceIdInterface == null) {
            throw RuntimeException("IDeviceidInterface is null")
        }
        // Both transactions below go through the proxy's remote binder.
        val proxy = deviceIdInterface as DeviceIdProxy

        // transaction 3 reports whether the service is supported
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        // The request carries only the interface token; readException rethrows any exception the
        // service reported, and the following int means supported when non-zero.
        val supported = try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
            proxy.remote.transact(3, data, reply, 0)
            reply.readException()
            if (reply.readInt() != 0) 1 else 0
        } finally {
            // The finally block recycles both parcels whether the transaction succeeds or throws.
            reply.recycle()
            data.recycle()
        }
        // An unsupported service throws before the identifier transaction is attempted.
        if (supported == 0) {
            throw RuntimeException("")
        }

        // transaction 1 returns the identifier
        val idData = Parcel.obtain()
        val idReply = Parcel.obtain()
        return try {
            idData.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
            proxy.remote.transact(1, idData, idReply, 0)
            idReply.readException()
            // The identifier is the reply's string, which may be null; the try's value is returned
            // after the finally recycles both parcels.
            idReply.readString()
        } finally {
            idReply.recycle()
            idData.recycle()
        }
    }


    /**
     * Both key names are fixed strings returned unchanged on every call.
     */
    override fun getAccessTokenKey(): String {


        return "refresh_access_token"
    }

    override fun getRefreshTokenKey(): String {
        return "ig_refresh_token"
    }


    override fun createComponent(container: ComponentContainer): Any {
        // The branch depends on kind alone: 11 and 10 have their own cases, and every other value,
        // including 0 and 28, wraps the container's Lookup.
        when (kind) {


            11 -> {

                val kaspGforgeComponentHandler =
                    container.get(Lookup::class.java) as Lookup

                zzss.zzb("common")

                // Returns a new instance with kind 0, which takes the default branch if it is
                // later asked to create a component.
                return IdReaderImpl(0)
            }

            10 -> {
                // Collects every SetProvider registered in the container into one SetHolder.
                val setOfType = container.getSetOf(Types.of(SetProvider::class.java))

                return SetHolder(setOfType)
            }

            else -> {

                val storegysOikea =
                    container.get(Lookup::class.java) as Lookup

                return Wrapper(storegysOikea)
            }
        }
    }

    /**
     * Rethrows the corruption instead of returning replacement data, so the caller sees the
     * failure.
     */
    override fun handleCorruption(bannerUpdateException: CorruptionException): Any {
        throw bannerUpdateException
    }

    override fun evaluate(remoteConfigReader: Any): Boolean {
        // The argument must be a Map; a missing or null entry under Keys.entryKey gives false,
        // otherwise the entry's enabled flag decides.
        val isEnabled = (remoteConfigReader as Map<*, *>)[Keys.entryKey] as Entry?
        return isEnabled != null && isEnabled.enabled
    }

    override fun provideSummary(preference: Preference): CharSequence? {

        // The preference must be a ListPreference; with no selected entry the summary falls back
        // to a fixed string resource.
        val entry = (preference as ListPreference).entry
        return if (TextUtils.isEmpty(entry)) {
            preference.context.getString(2131953796)
        } else {
            entry
        }
    }


    override fun onViewBound(bottomSheetDialog: View) {}

    override fun handleUpdateReceiver(vgDocumentRootElement: Any) {

        val broadcastReceiver = vgDocumentRootElement as InAppUpdateBroadcastReceiver?

    }


    override fun encodeDataMatrix(
        contents: String,
        format: Int,
        hints: EnumMap<EncodeHintType, Any>
    ): BitMatrix {
        val matrix: BitMatrix
        // Empty text and any format other than 6 are rejected before any encoding work.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (format != 6) {
            throw IllegalArgumentException(
                "Can only encode DATA_MATRIX, but got " + BarcodeFormats.barcodeFormatName(
                    format
                )
            )
        }

        // The shape hint defaults to FORCE_NONE and is replaced by the DATA_MATRIX_SHAPE hint when
        // one is given.
        var fNONE: FocusChangeListener = FocusChangeListener.FORCE_NONE
        val obj = hints[EncodeHintType.DATA_MATRIX_SHAPE] as FocusChangeListener?
        if (obj != null) {
            fNONE = obj
        }
        // Any MIN_SIZE or MAX_SIZE hint makes the call throw, so only calls without size hints get
        // past this point.
        val dimension = hints[EncodeHintType.MIN_SIZE]




        if (dimension != null) {
            throw ClassCastException()
        }


        val dimension2 = hints[EncodeHintType.MAX_SIZE]
        if (dimension2 != null) {
            throw ClassCastException()
        }

        // The step array is indexed by encoding mode: each step consumes input from the shared
        // encoder state and may set newEncoding to switch to another index; encoding starts at
        // index 0.
        val encoderArr = arrayOf<EncodingStep>(


            TaskSuccessListener(0),
            AnalyticsEventFactory(0),
            Segment(0),


            Segment(1),
            BiometricCryptoHelper(0),
            ToastFactory(0)
        )

        val highLevelEncoder = EncoderState(contents)
        highLevelEncoder.shapeHint = fNONE
        // Input wrapped in either recognised header and trailer gets one codeword, 236 or 237, in
        // place of the header, and position jumps over the 7 header characters so the steps never
        // see them.
        if (contents.startsWith("[)>\u001E05\u001D") && contents.endsWith("\u001E\u0004")) {
            highLevelEncoder.appendChar('\u00ec')
            highLevelEncoder.mode = 2
            highLevelEncoder.position = highLevelEncoder.position + 7
        } else if (contents.startsWith("[)>\u001E06\u001D") && contents.endsWith("\u001E\u0004")) {
            highLevelEncoder.appendChar('\u00ed')
            highLevelEncoder.mode = 2
            highLevelEncoder.position = highLevelEncoder.position + 7
        }
        var encodingMode = 0
        // Each pass runs the current step; a non-negative newEncoding is taken as the next index
        // and reset to -1 so the switch happens only once.
        while (highLevelEncoder.hasNext()) {
            encoderArr[encodingMode].encode(highLevelEncoder)
            val newMode = highLevelEncoder.newEncoding
            if (newMode >= 0) {
                highLevelEncoder.newEncoding = -1
                encodingMode = newMode
            }
        }
        // length holds the codeword count from before finish(), which fills symbolInfo; that
        // symbol's data capacity bounds the padding below.
        val codewords = highLevelEncoder.message as StringBuilder
        val length = codewords.length
        highLevelEncoder.finish(codewords.length)
        val dataCodewords = (highLevelEncoder.symbolInfo as SymbolSpec).dataCodewords

        // When capacity remains and the last mode is not 0, 4 or 5, codeword 254 is appended to
        // leave that mode before padding starts.
        if (length < dataCodewords && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            highLevelEncoder.appendChar('\u00fe')
        }

        // The first pad codeword is 129; any further ones come from the formula below.
        if (codewords.length < dataCodewords) {
            codewords.append(129.toChar())
        }

        // fill the remaining capacity with pseudo-random pad codewords
        while (codewords.length < dataCodewords) {
            // Worked values: at length 10, (11 × 149) mod 253 + 130 = 121 + 130 = 251, appended as
            // is; at length 5, (6 × 149) mod 253 + 130 = 265, above 254, so 11 is appended.
            val i4 = ((codewords.length + 1) * 149) % 253 + 130
            val i5 = if (i4 > 254) i4 - 254 else i4
            codewords.append(i5.toChar())
        }
        val bits = codewords.toString()

        // The symbol is looked up again from the padded length and must have exactly that many
        // data codewords, otherwise the call throws.
        val symbolInfo = SymbolSpec.lookup(bits.length, fNONE)
        val codewordBytes = EccTables.table
        if (bits.length != symbolInfo.dataCodewords) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }

        val dataCodewords2 = symbolInfo.dataCodewords
        val eccCodewords = symbolInfo.eccCodewords

        val codewordsBuffer = StringBuilder(dataCodewords2 + eccCodewords)
        codewordsBuffer.append(bits)
        // With one block the ECC codewords follow the data directly; with several, data and ECC
        // are interleaved across the blocks.
        val blockCount = symbolInfo.interleavedBlocks()
        if (blockCount == 1) {

            codewordsBuffer.append(EccTables.computeEcc(eccCodewords, bits))
        } else {

            // The buffer was sized to data plus ECC and the data fits within it, so capacity() is
            // that total; setLength extends to it so setCharAt can fill ECC slots in place.
            codewordsBuffer.setLength(codewordsBuffer.capacity())

            val dataSizes = IntArray(blockCount)
            val errorCorrectionSizes = IntArray(blockCount)
            val startPositions = IntArray(blockCount)

            for (j in 0 until blockCount) {

                // Block sizes come from symbolInfo with 1-based block numbers; every block gets
                // the same ECC count.
                dataSizes[j] = symbolInfo.blockDataLength(j + 1)

                errorCorrectionSizes[j] = symbolInfo.eccPerBlock
                startPositions[j] = 0
                if (j > 0) {
                    startPositions[j] = startPositions[j - 1] + dataSizes[j]
                }

            }
            for (k in 0 until blockCount) {

                val dataSubsetBuffer = StringBuilder(dataSizes[k])
                // Block k takes every blockCount-th data codeword starting at k: with 2 blocks,
                // block 0 gets positions 0, 2, 4 … and block 1 gets 1, 3, 5 ….
                for (l in k until dataCodewords2 step blockCount) {

                    dataSubsetBuffer.append(bits[l])
                }
                val ecc = EccTables.computeEcc(errorCorrectionSizes[k], dataSubsetBuffer.toString())


                var l2 = k
                var l3 = 0


                // The block's ECC goes back with the same stride after the data: its i-th ECC
                // codeword lands at dataCodewords2 + k + i × blockCount.
                while (l2 < errorCorrectionSizes[k] * blockCount) {
                    codewordsBuffer.setCharAt(dataCodewords2 + l2, ecc[l3])


                    l2 += blockCount
                    l3++

                }
            }
        }

        val allCodewords = codewordsBuffer.toString()
        // The placement area covers all data regions without their borders: regions across times
        // region width by regions down times region height.
        val symbolWidth = symbolInfo.regionWidth
        val symbolHeight = symbolInfo.regionHeight
        val placement = PathSource(
            allCodewords,
            symbolInfo.matrixWidth() * symbolWidth,
            symbolInfo.matrixHeight() * symbolHeight
        )

        // Placement starts at row 4, column 0; pos is the row and colsWidth the column, while
        // numRows2 holds the placement width and numRows3 its height.
        var pos = 4
        var colsWidth = 0
        var moduleIndex = 0
        var numRows2 = 0
        var numRows3 = 0
        var numColsWithCorners = 0
        var chr: Byte

        var modulesBitArray = ByteArray(0)


        // place the codewords along the diagonal zig-zag path, handling the four corner cases
        do {

            numRows2 = placement.width
            numRows3 = placement.height

            // First corner case, at row = height and column 0: one codeword's 8 modules go three
            // on the bottom row's left end and five along the top of the right column.
            if (pos == numRows3 && colsWidth == 0) {
                placement.setModule(numRows3 - 1, 0, moduleIndex,  1)
                placement.setModule(numRows3 - 1, 1, moduleIndex,  2)
                placement.setModule(numRows3 - 1, 2, moduleIndex,  3)
                placement.setModule(0, numRows2 - 2, moduleIndex,  4)
                placement.setModule(0, numRows2 - 1, moduleIndex,  5)
                placement.setModule(1, numRows2 - 1, moduleIndex,  6)
                placement.setModule(2, numRows2 - 1, moduleIndex,  7)
                placement.setModule(3, numRows2 - 1, moduleIndex,  8)
                moduleIndex++

            }
            numColsWithCorners = numRows3 - 2

            // The second and third cases both trigger at row height − 2, column 0: the second when
            // width is not a multiple of 4, the third when width mod 8 is 4, so at most one
            // applies.
            if (pos == numColsWithCorners && colsWidth == 0 && numRows2 % 4 != 0) {
                placement.setModule(numRows3 - 3, 0, moduleIndex,  1)
                placement.setModule(numColsWithCorners, 0, moduleIndex,  2)
                placement.setModule(numRows3 - 1, 0, moduleIndex,  3)
                placement.setModule(0, numRows2 - 4, moduleIndex,  4)
                placement.setModule(0, numRows2 - 3, moduleIndex,  5)
                placement.setModule(0, numRows2 - 2, moduleIndex,  6)
                placement.setModule(0, numRows2 - 1, moduleIndex,  7)
                placement.setModule(1, numRows2 - 1, moduleIndex,  8)
                moduleIndex++

            }
            if (pos == numColsWithCorners && colsWidth == 0 && numRows2 % 8 == 4) {
                placement.setModule(numRows3 - 3, 0, moduleIndex,  1)
                placement.setModule(numColsWithCorners, 0, moduleIndex,  2)
                placement.setModule(numRows3 - 1, 0, moduleIndex,  3)
                placement.setModule(0, numRows2 - 2, moduleIndex,  4)
                placement.setModule(0, numRows2 - 1, moduleIndex,  5)
                placement.setModule(1, numRows2 - 1, moduleIndex,  6)
                placement.setModule(2, numRows2 - 1, moduleIndex,  7)
                placement.setModule(3, numRows2 - 1, moduleIndex,  8)
                moduleIndex++


            }
            // Fourth corner case, at row height + 4 and column 2, only when width is a multiple of
            // 8.
            if (pos == numRows3 + 4 && colsWidth == 2 && numRows2 % 8 == 0) {
                placement.setModule(numRows3 - 1, 0, moduleIndex,  1)
                placement.setModule(numRows3 - 1, numRows2 - 1, moduleIndex,  2)
                placement.setModule(0, numRows2 - 3, moduleIndex,  3)
                placement.setModule(0, numRows2 - 2, moduleIndex,  4)
                placement.setModule(0, numRows2 - 1, moduleIndex,  5)
                placement.setModule(1, numRows2 - 3, moduleIndex,  6)
                placement.setModule(1, numRows2 - 2, moduleIndex,  7)
                placement.setModule(1, numRows2 - 1, moduleIndex,  8)
                moduleIndex++

            }

            // sweep upward to the right
            while (true) {
                // A negative byte marks a module not yet filled; only such positions take the next
                // codeword, so corner and already placed modules are skipped.
                modulesBitArray = placement.bits as ByteArray

                if (pos < numRows3 && colsWidth >= 0 && modulesBitArray[pos * numRows2 + colsWidth] < 0) {

                    placement.placeModule(pos, colsWidth, moduleIndex)
                    moduleIndex++
                }
                // Each upward step moves two rows up and two columns right, stopping when the next
                // position would leave the area.
                val nextRow = pos - 2
                val nextCol = colsWidth + 2

                if (nextRow < 0 || nextCol >= numRows2)
                    break
                colsWidth = nextCol
                pos = nextRow


            }

            // sweep downward to the left
            var downRow = pos - 1
            // The upward loop stops before applying its last step, so row − 1, column + 5 equals
            // one more (−2, +2) step followed by (+1, +3).
            var rowsHeight = colsWidth + 5
            while (true) {

                if (downRow >= 0 && rowsHeight < numRows2 && modulesBitArray[downRow * numRows2 + rowsHeight] < 0) {

                    placement.placeModule(downRow, rowsHeight, moduleIndex)
                    moduleIndex++


                }
                val nextRow = downRow + 2
                val nextCol = rowsHeight - 2

                if (nextRow >= numRows3 || nextCol < 0)
                    break
                rowsHeight = nextCol
                downRow = nextRow


            }
            // The same shift after the downward sweep: one more (+2, −2) step then (+3, +1) gives
            // row + 5 and column − 1.
            pos = downRow + 5
            colsWidth = rowsHeight - 1

        } while (pos < numRows3 || colsWidth < numRows2)

        val lastCol = numRows2 - 1
        chr = 1

        val lastRow = numRows3 - 1
        // If the bottom-right module is still unset after all codewords, it and the module at row
        // height − 2, column width − 2 are both set to 1.
        if (modulesBitArray[lastRow * numRows2 + lastCol] < 0) {

            modulesBitArray[lastRow * numRows2 + lastCol] = chr
            modulesBitArray[numColsWithCorners * numRows2 + (numRows2 - 2)] = chr
        }
        val symbolWidth2 = symbolInfo.matrixWidth() * symbolWidth
        val symbolHeight2 = symbolInfo.matrixHeight() * symbolHeight

        // Each region gains one border column and row on each side, so the grid is the data size
        // plus twice the region count in each direction; one 8 × 8 region becomes 10 × 10.
        val grid =
            VariantHolder(symbolInfo.matrixWidth() * 2 + symbolWidth2, (symbolInfo.matrixHeight() * 2) + symbolHeight2)

        var yOffset = 0
        val yMax3 = symbolHeight2
        var yMax2 = 0
        val symbolWidth3 = symbolWidth2

        val gridSize = symbolWidth3




        // copy the data regions into the grid, surrounded by their alignment patterns
        while (yOffset < yMax3) {
            // The top edge of each region alternates, dark on even x.
            if (yOffset % symbolHeight == 0) {

                var xOffset = 0
                for (x in 0 until (symbolInfo.matrixWidth() * 2) + gridSize) {
                    grid.set(xOffset, yMax2, x % 2 == 0)
                    xOffset++
                }
                yMax2++
            }

            var xOffset2 = 0
            for (dataX in 0 until gridSize) {
                // The left edge of each region is solid dark.
                if (dataX % symbolWidth == 0) {
                    grid.set(xOffset2, yMax2, true)

                    xOffset2++
                }

                grid.set(xOffset2, yMax2, modulesBitArray[yOffset * numRows2 + dataX] == 1.toByte())


                val nextX = xOffset2 + 1
                if (dataX % symbolWidth == symbolWidth - 1) {
                    // The right edge alternates by source row, dark on even rows.
                    grid.set(nextX, yMax2, yOffset % 2 == 0)
                    xOffset2 = nextX + 1
                } else {
                    xOffset2 = nextX
                }
            }
            var yOffset2 = yMax2 + 1

            // The bottom edge of each region is solid dark, and the output row then advances past
            // it.
            if (yOffset % symbolHeight == symbolHeight - 1) {

                var xOffset3 = 0
                for (x in 0 until (symbolInfo.matrixWidth() * 2) + gridSize) {
                    grid.set(xOffset3, yOffset2, true)

                    xOffset3++
                }
                yOffset2++
            }
            yOffset++
            yMax2 = yOffset2
        }
        val inputWidth = grid.primary
        val inputHeight = grid.secondary
        // The output is at least 200 × 200 and multiple is the largest whole scale that fits: a 10
        // × 10 grid gives 20 with no padding, a 12 × 12 grid gives 16, so 192 wide with (200 −
        // 192) / 2 = 4 padding on each side.
        val glyphWidth = max(200, inputWidth)
        val glyphHeight = max(200, inputHeight)
        val multiple = min(glyphWidth / inputWidth, glyphHeight / inputHeight)
        var leftPadding: Int = (glyphWidth - (inputWidth * multiple)) / 2
        var topPadding: Int = (glyphHeight - (inputHeight * multiple)) / 2

        // If the grid exceeds 200 in either direction the matrix is grid-sized with no padding;
        // one ratio is then 1 and the other at least 1, so multiple is 1.
        if (200 >= inputHeight && 200 >= inputWidth) {

            matrix = BitMatrix(200, 200)
        } else {
            matrix = BitMatrix(inputWidth, inputHeight)
            leftPadding = 0
            topPadding = 0
        }

        val liste2 = matrix.bits
        val haluttuLkm = liste2.size


        var indeksi4 = 0
        // Every word is cleared so that only the blocks set below are dark.
        while (indeksi4 < haluttuLkm) {
            liste2[indeksi4] = 0

            indeksi4++

        }

        var y = 0
        var v: Int = topPadding

        while (y < inputHeight) {
            var x = leftPadding
            var outputX = 0
            while (outputX < inputWidth) {
                // Each dark grid module becomes a multiple × multiple block at its scaled, padded
                // position.
                if (grid.getByte(outputX, y).toInt() == 1) {
                    matrix.setRegion(x, v, multiple, multiple)
                }
                outputX++
                x += multiple
            }
            y++
            v += multiple
        }


        return matrix

    }

}
