/*
 * Collects unrelated callbacks in one class: network requests for in-app campaigns, user-attribute
 * tracking, GIF encoding, profile-install logging, digest creation and error forwarding. The
 * companion's helpers hold the request and tracking paths. trackCustomAttribute2 turns a
 * UserAttribute into a JSON payload and passes it to syncIfRequired2, which lazily creates the
 * shared tracker in BundleUtils.instance, tracks the event and may start a sync. The instance
 * overrides are independent of each other, and only toString and resolveValue read kind.
 */
package app.inapp

import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.util.Log
import app.attribute.TrackingEvent
import app.attribute.UserAttribute
import app.core3.CoreUtils
import app.device.ApiClient
import app.device.AttributeTracker
import app.digest.DigestFactory
import app.encoder.EncodeOptions
import app.encoder.EncoderFactory
import app.filter.callback.FilterCallback
import app.functions.Mapper2
import app.holder.ResourceHolder
import app.logging.Logger
import app.login.Fallback
import app.network.Request
import app.network.RequestBuilder
import app.observer.Observer
import app.payload.PayloadBuilder
import app.profile.ResourceEncoder
import app.query.DataPointFactory
import app.request.CampaignRequest
import app.resource.ResourceFactory
import app.response.MapBuilder
import app.state.StateListener
import app.stream.StreamSource
import app.sync.BundleUtils
import app.sync.ErrorRepository
import app.text.StringMatcher
import app.ui.layout.FileUtils
import app.ui.util.ListFactory
import app.util.StringUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zzop
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import org.json.JSONObject
import task.CalendarRepository

/**
 * kind selects behaviour only in toString and resolveValue; every other override behaves the same
 * for all kinds.
 */
class AppCallbacks(val kind: Int) : ErrorCodeMapping, Mapper2, ResourceEncoder, ResourceFactory, FilterCallback, StateListener, EncoderFactory, Observer {
    companion object {
        var instance: AppCallbacks? = null

        /**
         * Returns a fresh open Path with one segment, so (0, 0, 10, 5) gives a single line from
         * the origin to (10, 5) and nothing else.
         */
        public fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path: Path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Builds a URL ending in "v3/campaigns/inapp/live/<campaignId>" with query parameters,
         * plus a JSON body, then runs the request. Any exception from any step, including a failed
         * cast, is logged and turned into null, so null stands for every kind of failure.
         */
        fun fetchCampaignPayload3(request: CampaignRequest): MapBuilder? {
            try {
                val baseBuilder: Uri.Builder = ListFactory.baseUriBuilder().appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("live")
                // appendEncodedPath does not escape its argument, so the campaign id goes into the
                // path exactly as given.
                val campaignBuilder: Uri.Builder = baseBuilder.appendEncodedPath(request.campaignId)
                val screenName = request.screenName
                val queryBuilder: Uri.Builder = campaignBuilder.appendQueryParameter("unique_id", request.uniqueId as String?)
                    .appendQueryParameter("sdk_ver", request.sdkVersion.toString())
                    .appendQueryParameter("os", request.os as String?)
                    .appendQueryParameter(
                        "device_type",
                        StringUtils.deviceType(request.deviceType)
                    )
                    .appendQueryParameter("inapp_ver", request.inAppVersion)
                val body: JSONObject = JSONObject()
                val event = request.triggerEvent
                // Without a trigger event the body simply has no "event" key.
                if (event != null) {
                    val eventJson: JSONObject = JSONObject()
                    eventJson.put("name", event.name as String?)
                    eventJson.put("time", event.time as String?)
                    eventJson.put("attributes", event.attributes as JSONObject?)
                    body.put("event", eventJson)
                }

                // If queryParams is not a DataPointFactory the cast throws, and the catch below
                // returns null.
                body.put("query_params", (request.queryParams as DataPointFactory).json as JSONObject?)
                // screen_name is left out of the body whenever CoreUtils.isEmptyString reports it
                // empty.
                if (!CoreUtils.isEmptyString(screenName)) {
                    body.put("screen_name", screenName)
                }

                body.put("campaign_context", request.campaignContext.toJson())
                val requestBuilder: RequestBuilder = ListFactory.newRequestBuilder(
                    queryBuilder.build(),
                    2,
                    request.appId as String?
                )
                // The body must be set before build() so that the built Request carries it.
                requestBuilder.body = body
                val builtRequest: Request = requestBuilder.build()
                return CalendarRepository(builtRequest).execute()
            } catch (e: Exception) {
                Logger.error("InApp_5.2.3_ApiManager fetchCampaignPayload() : Exception ", e)
                return null
            }
        }

        /**
         * Wraps the payload as a user-attribute tracking event and tracks it. It then asks
         * ErrorRepository to sync only when the event's data point mentions the unique-id key.
         */
        fun syncIfRequired2(context: Context, payload: JSONObject) {
            val event = TrackingEvent("EVENT_ACTION_USER_ATTRIBUTE", payload)
            // Double-checked lazy creation: a fast unlocked read, then a second check while
            // holding the BundleUtils class lock, so concurrent first callers share one tracker.
            var tracker = BundleUtils.instance
            if (tracker == null) {
                tracker = synchronized(BundleUtils::class.java) {
                    var created = BundleUtils.instance
                    if (created == null) {
                        created = AttributeTracker(context, 1)
                    }
                    // Also runs when another thread already created the tracker; it then writes
                    // back the same object.
                    BundleUtils.instance = created
                    created
                }
            }
            tracker.track(event)

            val eventValue = event.dataPoint
            // Other attributes are only tracked here; this substring match is the sole trigger for
            // an immediate sync.
            if (StringMatcher.contains(eventValue, "USER_ATTRIBUTE_UNIQUE_ID", false)) {
                Logger.log("Core_UserAttributeHandler syncIfRequired() Unique Id set, So will try to send data")
                ErrorRepository.getInstance(context).syncData()
            }
        }

        fun trackCustomAttribute2(context: Context, attribute: UserAttribute) {
            val attributeName = attribute.name
            val attributeValue = attribute.value

            // ordinal 1 carries date values, ordinal 2 a plain attribute value
            when (attribute.type.ordinal) {
                1 -> {
                    // Date values go through ApiClient.addAttribute, while Long values are treated
                    // as epoch values and built by hand with addDateEpoch. Any other value type is
                    // only logged and never tracked.
                    if (attributeValue is Date) {
                        val apiClient = ApiClient(11)
                        apiClient.addAttribute(attributeValue, attributeName)
                        val payload: JSONObject = (apiClient.builder as PayloadBuilder).build()
                        AppCallbacks.syncIfRequired2(context, payload)
                    } else if (attributeValue is Long) {
                        // This builder starts with empty attribute and date-attribute objects and
                        // is enabled before the epoch value is added.
                        val builder = PayloadBuilder(1)
                        builder.attributes = JSONObject()
                        builder.dateAttributes = JSONObject()
                        builder.enabled = true
                        builder.addDateEpoch(attributeValue.toLong(), attributeName)
                        val payload: JSONObject = builder.build()
                        AppCallbacks.syncIfRequired2(context, payload)
                    } else {
                        Logger.log("Core_UserAttributeHandler trackCustomAttribute() : Not a valid date type")
                    }
                }

                // No type check on the value, so any value is passed to addAttribute.
                2 -> {
                    val apiClient = ApiClient(11)
                    apiClient.addAttribute(attributeValue, attributeName)
                    val payload: JSONObject = (apiClient.builder as PayloadBuilder).build()
                    AppCallbacks.syncIfRequired2(context, payload)
                }
                else -> {
                    Logger.log("Core_UserAttributeHandler trackCustomAttribute() : Not a valid custom attribute.")
                }
            }

        }
    }

    /**
     * Only writes a fixed debug line and takes no other action.
     */
    override fun onDiagnostic() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    override fun toString(): String {
        // Kind 15 yields fixed text, and every other kind falls back to the default Object string.
        when (this.kind) {
            15 -> return "(isTokenRegistrationEnabled=false)"
            else -> return super.toString()
        }
    }

    /**
     * Ignores its input, and matchesFilter below returns false for every name.
     */
    override fun applyFilter(name: String, enabled: Boolean) {
    }

    override fun matchesFilter(name: String, enabled: Boolean): Boolean {
        return false
    }

    override fun create(): Any {
        try {
            // Creates a new digest on each call. SHA-256 is a standard Java algorithm, so the
            // checked exception is only rethrown unchecked.
            return DigestFactory(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns 1 whatever the options are.
     */
    override fun getPriority(options: EncodeOptions): Int {
        return 1
    }

    /**
     * Returns true after the drawable's buffer is written to the file and false on IOException.
     * Only IOException is caught, so failed casts propagate to the caller.
     */
    override fun encodeResource(
        data: Any,
        file: File?,
        options: EncodeOptions?
    ): Boolean {
        val drawable: GifDrawable = (data as ResourceHolder).get() as GifDrawable
        var encoded: Boolean
        try {
            FileUtils.writeToFile(
                (drawable.a.b as StreamSource).getBuffer(),
                file
            )
            encoded = true
        } catch (e: IOException) {
            // 5 is Log.WARN, so the warning is printed only when WARN is loggable for this tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w(
                    "GifEncoder",
                    "Failed to encode GIF drawable data",
                    e
                )
            }

            encoded = false
        }

        return encoded
    }

    override fun resolveValue(): Any {
        // Kind 0 converts its result to Int, and every other kind returns the other call's result
        // unchanged.
        return when (this.kind) {
            0 -> zzmz.zzad().toInt()
            else -> zzop.zzb()
        }
    }

    /**
     * The value must be a Throwable or null, otherwise the cast throws before Fallback is reached.
     */
    override fun onError(value: Any?) {
        Fallback.onError(
            OnErrorNotImplementedException(
                value as Throwable?
            )
        )
    }

    /**
     * Maps result codes to their names. Code 9 and any unknown code get an empty message.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }

        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so in that branch
        // data must be a Throwable or null. Other codes log at debug level and ignore data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e(
                "ProfileInstaller",
                message,
                data as Throwable?
            )
        }

    }

    /**
     * Discards every message.
     */
    override fun log(message: String) {
    }
}
