/*
 * Turns in-app campaign responses and stored rows into entities and back, and keeps one shared
 * default error classification. parseCampaign takes a response holder to a CampaignResult,
 * choosing a JSON parser by the in-app type. The campaign and message helpers pair up: each
 * ...ToValues writes ContentValues keys, and the matching ...FromCursor reads columns back by
 * fixed index. getErrorClassification builds the default classification with createDefaultConfig
 * on first use and caches it on ErrorClassification. CampaignMarshallerLibraryRoles changes what
 * toString and resolveValue return based on its kind.
 */
package app.inapp

import android.content.ContentValues
import android.database.Cursor
import app.async.ToStringHelper
import app.campaign.CampaignEntity
import app.campaign.CampaignMeta
import app.campaign.CampaignState
import app.collection.MapFactory
import app.core3.CoreUtils
import app.enums.ApiHelpers
import app.logging.Logger
import app.login.ErrorClassification
import app.message.MessageEntity
import app.request.CampaignResult
import app.response.MapBuilder
import kotlin.Pair
import kotlin.NoWhenBranchMatchedException
import org.json.JSONObject
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.functions.TaskRunnable
import app.functions.ValueSink
import app.loader.Connection
import app.loader.ConnectionFactory
import app.loader.ConnectionImpl
import app.fetcher.ConnectionRequest
import app.loader.StreamType
import app.media.ModelLoader
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zzoj
import java.io.InputStream

/**
 * The library copies (MoEngage in-app storage marshalling, Facebook error classification) moved unchanged out of
 * CampaignMarshaller's companion: nothing of the program calls them; this file stays out of the build.
 */
object CampaignStorageCopies {
        /**
         * A null payload gives code 999 with an empty message, and a non-200 status gives that
         * status and its message. A 200 with a body is parsed as JSON. Any exception during
         * parsing is logged and yields a result holding only the status code. For example, a 404
         * with a null errorMessage gives CampaignResult(404, "").
         */
        public fun parseCampaign(payload: MapBuilder?): CampaignResult {
            if (payload == null) {
                val errorCode = 999
                return CampaignResult(errorCode, "")
            } else {
                val statusCode = payload.code
                val errorMessage = payload.errorMessage as String?
                return if (statusCode != 200) {
                    CampaignResult(statusCode, errorMessage ?: "")
                } else
                    try {
                        val body = payload.body as String?
                        if (body == null) {
                            // A 200 response with no body returns the status and message with no
                            // parsed data.
                            return CampaignResult(statusCode, errorMessage ?: "")
                        } else {
                            val json = JSONObject(body)
                            // Ordinal 0 uses the default parser, and ordinal 1 uses the
                            // self-handled or template parser. Any other ordinal throws, and the
                            // catch below turns that into a code-only result, as it does when
                            // getString finds the key missing.
                            val data = when (ToStringHelper.ordinal(
                                ApiHelpers.parseInAppTypeLenient(
                                    json.getString("inapp_type")
                                )
                            )) {
                                0 -> AddEditProductSuspendAction.parseDefaultCampaign(json)
                                1 -> {
                                    // The kind-13 instance is built before the template type is
                                    // checked, so it exists even when the self-handled branch
                                    // runs.
                                    val parser = AddEditProductSuspendAction(13)
                                    if ("SELF_HANDLED" == json.getString("template_type")) {
                                        AddEditProductSuspendAction.parseSelfHandledCampaign(json)
                                    } else {
                                        parser.parseTemplateCampaign(json)
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            CampaignResult(statusCode, body, data)
                        }
                    } catch (e: Exception) {
                        Logger.error("InApp_5.2.2_Parser campaignFromJson() ", e)
                        CampaignResult(statusCode)
                    }

            }
        }

        /**
         * Two maps keyed by codes, all with null subcode sets, go in the second and third
         * constructor positions. Every other argument is null.
         */
        fun createDefaultConfig(): ErrorClassification {
            return ErrorClassification(
                null,
                MapFactory.hashMapOf(arrayOf(
                    Pair(2, null),
                    Pair(4, null),
                    Pair(9, null),
                    Pair(17, null),
                    Pair(341, null)
                )),
                MapFactory.hashMapOf(arrayOf(
                    Pair(102, null),
                    Pair(190, null),
                    Pair(412, null)
                )),
                null,
                null,
                null
            )
        }

        /**
         * Reads every row from the first. A row that fails to convert is logged and skipped, so
         * the list can be shorter than the row count. A null or empty cursor gives an empty list,
         * and the cursor is not closed here.
         */
        public fun campaignListFromCursor2(cursor: Cursor?): ArrayList<CampaignEntity> {
            val campaignList: java.util.ArrayList<CampaignEntity> = ArrayList<CampaignEntity>()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        campaignList.add(campaignFromCursor(cursor))
                    } catch (e: java.lang.Exception) {
                        Logger.error("InApp_5.2.3_MarshallingHelper campaignListFromCursor() : ", e)
                    }
                } while (cursor.moveToNext())
            }

            return campaignList
        }

        /**
         * The indices follow the order in which campaignToValues puts its keys: 0 _id, 1
         * campaign_id, 2 type, 3 status, 4 state, 8 deletion_time, 9 last_received_time, 10
         * campaign_meta. Columns 5 to 7 are not read, because the meta JSON also carries them.
         */
        fun campaignFromCursor(cursor: Cursor): CampaignEntity {
            val meta: CampaignMeta
            // An empty meta column gives a minimal meta holding only the campaign id from column
            // 1, with zero times and null fields.
            if (CoreUtils.isEmptyString(cursor.getString(10))) {
                val campaignId: String? = cursor.getString(1)
                meta = CampaignMeta(
                    campaignId,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null
                )
            } else {
                meta = CampaignMeta.fromJson(
                    JSONObject(
                        cursor.getString(10)
                    )
                )
            }

            // A malformed state or meta JSON throws here; campaignListFromCursor2 catches that per
            // row.
            return CampaignEntity(
                cursor.getLong(0),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getLong(8),
                cursor.getLong(9),
                meta,
                CampaignState.fromJson(
                    JSONObject(
                        cursor.getString(4)
                    )
                )
            )
        }

        /**
         * An id of -1 marks an entity not yet stored, so its values leave _id out.
         */
        public fun campaignToValues(campaign: CampaignEntity): ContentValues {
            val values: ContentValues = ContentValues()
            if (campaign.id != -1L) {
                values.put("_id", campaign.id)
            }

            val meta: CampaignMeta = campaign.meta
            values.put("campaign_id", meta.campaignId)
            values.put("type", campaign.type)
            values.put("status", campaign.status)
            val stateJson: JSONObject = CampaignState.toJson(campaign.state)
            values.put("state", stateJson.toString())
            // Priority, last-updated time and template type are stored as separate columns, and
            // the whole meta is also stored as JSON in campaign_meta.
            values.put("priority", meta.delivery.priority)
            values.put("last_updated_time", meta.lastUpdatedTime)
            values.put("template_type", meta.templateType)
            values.put("deletion_time", campaign.deletionTime)
            values.put("last_received_time", campaign.lastReceivedTime)
            val metaJson: JSONObject = CampaignMeta.toJson(meta)
            values.put("campaign_meta", metaJson.toString())
            return values
        }


        /**
         * Returns null when "items" is missing or empty. Non-object entries and entries whose code
         * is 0 are skipped; optInt also gives 0 when the code is missing. For example,
         * [{"code":5,"subcodes":[0,7]},{"code":0}] gives {5: {7}}. Subcode arrays that are missing
         * or empty map to null, but an array of only zeros gives an empty set. A repeated code
         * keeps the later entry.
         */
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val errorCodes = json.optJSONArray("items") ?: return null
            if (errorCodes.length() == 0) {
                return null
            }

            val result = HashMap<Int, HashSet<Int>?>()
            for (i in 0 until errorCodes.length()) {
                val errorObject = errorCodes.optJSONObject(i) ?: continue

                val code = errorObject.optInt("code")
                if (code == 0) {
                    continue
                }
                
                val subcodes = errorObject.optJSONArray("subcodes")
                val subcodesSet: HashSet<Int>? = if (subcodes != null && subcodes.length() > 0) {
                    val set = HashSet<Int>()
                    for (j in 0 until subcodes.length()) {
                        val sub = subcodes.optInt(j)
                        if (sub == 0) continue
                        set.add(sub)
                    }
                    set
                } else {
                    null
                }
                result[code] = subcodesSet
            }
            return result
        }

        /**
         * Reads columns 0 and 1 as longs, 2 as a string, and parses 3 as JSON. A malformed payload
         * throws, and nothing catches it here.
         */
        public fun messageFromCursor(cursor: Cursor): MessageEntity {
            return MessageEntity(
                cursor.getLong(0),
                cursor.getLong(1),
                cursor.getString(2),
                JSONObject(
                    cursor.getString(3)
                )
            )
        }

        /**
         * Uses the same -1 rule for _id. The payload JSON is stored as its string form.
         */
        public fun messageToValues(entity: MessageEntity): ContentValues {
            val values: ContentValues = ContentValues()
            if (entity.id != -1L) {
                values.put("_id", entity.id)
            }

            values.put("timestamp", entity.timestamp)
            values.put("request_id", entity.requestId)
            values.put("payload", entity.payload.toString())
            return values
        }

    /**
     * Synchronized on the object, so concurrent first callers create the default only once. Later
     * calls return the instance cached in ErrorClassification.defaultClassification.
     */
    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        if (ErrorClassification.defaultClassification == null) {
            ErrorClassification.defaultClassification = createDefaultConfig()
        }
        val errorClassificationInstance = ErrorClassification.defaultClassification
        if (errorClassificationInstance == null) {
            throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }
        return errorClassificationInstance
    }
}

/**
 * CampaignMarshaller's supertypes and their overrides (Glide ModelLoader/ConnectionFactory, measurement value, media
 * sources), moved unchanged: they serve only kinds 0, 3, 14 and 15, which nothing builds; the program builds kind 16 only.
 */
class CampaignMarshallerLibraryRoles(val kind: Int) : ErrorCodeMapping, TaskRunnable, ValueSink, ConnectionFactory, ModelLoader {




    /**
     * Accepts every value.
     */
    override fun test(value: Any?): Boolean {
        return true
    }

    /**
     * Builds the request for a StreamType-to-InputStream fetch and wraps it in a ConnectionImpl.
     */
    override fun createFetcher(request: ConnectionRequest): Connection {
        return ConnectionImpl(request.build(StreamType::class.java, InputStream::class.java), 2)
    }

    /**
     * Does nothing.
     */
    override fun run() {
    }

    /**
     * Kinds 3, 15 and 14 return fixed strings, and every other kind falls back to the default
     * toString.
     */
    override fun toString(): String {
        when (this.kind) {
            3 -> return "EmptyAction"
            15 -> return "(isBackgroundSyncEnabled=true)"
            14 -> return "CardConfig{cardPlaceHolderImage=-1, inboxEmptyImage=-1, cardsDateFormat='MMM dd, hh:mm a', isSwipeRefreshEnabled=true}"
            else -> return super.toString()
        }
    }

    /**
     * Kind 0 takes zznl's value, and every other kind takes zzoj's.
     */
    override fun resolveValue(): Any {
        return when (this.kind) {
             0 -> zznl.zzb()
            else -> zzoj.zzc()
        }
    }

    /**
     * The source must be a ParcelFileDescriptor, or the cast throws ClassCastException. Its
     * underlying file descriptor becomes the data source.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * The same cast rule applies here: the extractor reads from the descriptor's file descriptor.
     */
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }
}
