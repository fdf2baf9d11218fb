/*
 * Keeps in-app campaign data in step between a remote API, a SQLite store and shared preferences,
 * and also provides a serial task queue, a message dispatcher and a preference-backed Bundle
 * store, all on the same four untyped fields. What an instance can do depends on how it was built:
 * each method casts executor, localRepository, cache or delegate to the type it needs, and a
 * mismatch throws ClassCastException unless that method wraps the cast in try. Campaign rows live
 * in INAPP_V3 and are reached through the ErrorRepository in localRepository. addOrUpdateInApps
 * merges rows, updateCache2 reloads lists into the SettingsDao in delegate, and processError2 can
 * update a campaign's state and then refresh those lists. Stats batches go into INAPP_STATS
 * through writeStats2, and uploadPendingStats sends them and deletes each one only after a 200
 * response.
 */
package app.inapp.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.util.SparseArray
import app.actor.ActorMessage
import app.actor.ConsumeMessagesTask
import androidx.lifecycle.ViewModelLazy
import app.collection.CompactLongMap
import app.collection.CompactMap
import app.collections.MapFactory
import core.remoteconfig.RemoteConfigManager2
import app.core.MoEngageFileManager
import app.core.config.SdkConfig
import app.core.dao.BaseDao
import app.core.database.DatabaseHelper
import app.core.db.DbAdapter
import app.core.device.StringUtils as DeviceStringUtils
import app.core.params.QueryParams
import app.core.registry.SdkRegistry
import app.core3.MoEUtils
import app.coroutines.channels.ClosedResult
import app.coroutines.channels.FailedResult
import app.coroutines.channels.MutableEventFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.enums.ApiHelpers
import app.enumutil.EnumOrdinals
import app.inapp.CampaignMarshaller
import app.inapp.FeatureFlags
import app.inapp.RequestFactory
import app.inapp.ResponseParser
import app.inapp.ServiceHost
import app.inapp.Slot
import app.inapp.db.CampaignColumns
import app.inapp.delivery.CallTarget
import app.inapp.model.NativeCampaignPayload
import app.inapp.model.StatsBatch
import app.inapp.model.campaign.CampaignEntity
import app.inapp.model.campaign.CampaignState
import app.inapp.model.request.CampaignRequest
import app.inapp.model.request.CampaignResult
import app.inapp.model.request.CampaignSyncRequest
import app.inapp.model.request.CampaignSyncResponse
import app.inapp.model.request.StatsUploadRequest
import app.inapp.payload.CampaignData
import app.inapp.payload.TaskContinuation
import app.inapp.repository.ErrorRepository
import app.inapp.testing.EditFieldOwner
import app.inapp.trigger.TriggerCondition
import app.logging.Logger2
import app.network.NetworkResult
import app.room.dao.ObjectTriple
import app.room.dao.SettingsDao
import app.text.StringUtils
import app.ui.util.ListFactory
import app.util.wrapper.TaggedWrapper
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.tasks.Task
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import task.CalendarRepository

class InAppComponents {
    companion object {
        /**
         * Process-wide instance, assigned only by getInstance once all four fields are set; it is
         * a public var, so other code can replace or clear it.
         */
        var instance: InAppComponents? = null

        /**
         * Synchronized on the companion so that concurrent first calls build one instance. Later
         * calls ignore both arguments and return the stored instance. The application context is
         * taken so that the instance holds no reference to the caller's shorter-lived context.
         */
        @Synchronized
        fun getInstance(context: Context, sdkConfig: ObjectTriple): InAppComponents {
            var created = instance
            if (created == null) {
                // The Int constructor leaves all four fields null, so they can be filled one by
                // one before the instance is published.
                created = InAppComponents(0)
                val appContext = context.applicationContext
                created.executor = FutureTask(appContext, sdkConfig)
                created.localRepository = BaseActivity(appContext, sdkConfig)
                created.cache = DismissibleDialogOwner(appContext, sdkConfig)
                created.delegate = LambdaFactory(appContext, sdkConfig)
                instance = created
            }
            return created!!
        }
    }

    /**
     * These four fields have no fixed meaning: each constructor or factory stores different types
     * in them, and each method casts them to what it expects. For example, executor is an
     * ExecutorService for enqueueTask, a CoroutineScope for dispatchFlow, the preference key
     * String for the bundle methods and a lock object for uploadPendingStats.
     */
    var executor: Any? = null
    var localRepository: Any? = null
    var cache: Any? = null
    var delegate: Any? = null

    /**
     * Fills the fields with empty containers: CompactMap in executor and delegate, a SparseArray
     * in localRepository and a CompactLongMap in cache.
     */
    constructor() {
        executor = CompactMap(0)
        localRepository = SparseArray<Any>()
        cache = CompactLongMap(null)
        delegate = CompactMap(0)
    }

    /**
     * Builds an instance for getPersistedBundle and persistBundle: delegate holds the Slot,
     * executor the preference key and localRepository an empty Bundle used as the fallback. cache
     * stays null, so the first read loads from preferences.
     */
    constructor(slot: Slot, preferenceKey: String) {
        delegate = slot
        K_2.f(preferenceKey)
        executor = preferenceKey
        localRepository = Bundle()
    }

    /**
     * Leaves every field null; the marker value is not stored.
     */
    constructor(marker: Int)

    /**
     * Merges a fresh campaign list into INAPP_V3, keyed by campaign id. Example: with A and B
     * stored and A and C passed in, A is updated but keeps its row id and state, C is inserted and
     * B is deleted. If the stored campaigns cannot be read, nothing is written.
     */
    fun addOrUpdateInApps(campaignPayloads: List<CampaignEntity>) {
        val local = (localRepository as ErrorRepository)
        // A mutable copy is needed because matched entries are removed below, and whatever remains
        // marks the campaigns to delete.
        val savedInApps: LinkedHashMap<String, CampaignEntity> = try {
            MapFactory.toLinkedMap(local.getStoredCampaigns())
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl addOrUpdateInApp() : ", e)
            return
        }
        val dbAdapter = local.dbAdapter as DbAdapter

        try {
            // With nothing stored there is nothing to match or delete, so all rows go in through
            // one bulk insert.
            if (savedInApps.isEmpty()) {
                val values = campaignPayloads.map { CampaignMarshaller.campaignToContentValues(it) }
                dbAdapter.bulkInsert("INAPP_V3", values)
                return
            }
            campaignPayloads.forEach { campaignPayload ->
                val savedCampaign = savedInApps[campaignPayload.campaignMeta.campaignId]
                if (savedCampaign != null) {
                    // The row id and campaign state are copied from the stored row so that the
                    // update targets the same row and keeps the local show count and click time
                    // instead of resetting them to the server's copy.
                    campaignPayload.id = savedCampaign.id
                    campaignPayload.campaignState = savedCampaign.campaignState
                    local.updateCampaign(campaignPayload)
                    // Removing the entry marks the campaign as still live; only the entries left
                    // after the loop are deleted.
                    savedInApps.remove(savedCampaign.campaignMeta.campaignId)
                } else {
                    (dbAdapter.baseDao as BaseDao).insert(
                        "INAPP_V3",
                        CampaignMarshaller.campaignToContentValues(campaignPayload)
                    )
                }
            }

            // These stored campaigns were absent from the new list, so each one is deleted by id.
            savedInApps.values.forEach {
                local.deleteCampaign(it.campaignMeta.campaignId)
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl addOrUpdateInApp() : ", e)
        }
    }

    /**
     * Resets in-app storage: the last sync time is dropped, the stored campaign ids are read, campaign
     * rows are cleared, assets are removed for each id the query returned, and the stats table is
     * emptied.
     */
    fun deleteOrphanedCampaigns() {
        val local = localRepository as ErrorRepository
        val context = local.context as Context
        // This path takes the config from SdkConfig.getConfig(), while the setters below use the
        // repository's own sdkConfig when they build the preference store.
        val sdkConfig = SdkConfig.getConfig()
        // The shared preference store is created once and then reused.
        val sharedPrefs = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context, sdkConfig)
            SdkRegistry.preferences = created
            created
        }
        // Dropping this key clears the value that setLastSyncTime writes.
        sharedPrefs.removeKey("inapp_last_sync_time")

        // Used only to delete each campaign's asset files after the table is cleared.
        val inAppStats = MoEngageFileManager(local.context as Context, 1)
        var cursor: Cursor? = null
        // The ids must be read before INAPP_V3 is cleared, because afterwards there is nothing
        // left to tell which asset folders to delete.
        val allCampaignIds: Set<String?> = try {
            val baseDao = (local.dbAdapter as DbAdapter).baseDao as BaseDao
            // A failed query becomes a null cursor, which gives an empty id set. The tables are
            // still cleared, but no assets are deleted.
            cursor = try {
                (baseDao.dbHelper as DatabaseHelper).readableDatabase
                    .query("INAPP_V3", arrayOf("campaign_id"), null, null, null, null, null, null)
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao query() : ", e)
                null
            }
            val ids = HashSet<String?>()
            // moveToFirst returns false on an empty table, so an empty table also yields an empty
            // set.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
            ids
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getAllCampaignIds() : ", e)
            emptySet()
        } finally {
            // The cursor is closed on every path, including when reading a row throws.
            cursor?.close()
        }

        (local.dbAdapter as DbAdapter).clearTable("INAPP_V3")
        allCampaignIds.forEach { id ->
            inAppStats.deleteCampaignAssets(id)
        }

        (local.dbAdapter as DbAdapter).clearTable("INAPP_STATS")
    }

    /**
     * Deletes the stats row whose _id equals the batch id and returns the affected row count: 1
     * when it existed, 0 when it did not, and -1 if the delete throws. The inner catch handles
     * database errors and the outer catch handles cast failures.
     */
    fun deleteStatById2(stat: StatsBatch): Int {
        val localRepository = (localRepository as ErrorRepository)
        var deleted = -1
        try {
            val dbAdapter = localRepository.dbAdapter as DbAdapter
            val whereArgs = arrayOf(stat.id.toString())
            val baseDao = dbAdapter.baseDao as BaseDao
            try {
                deleted = (baseDao.dbHelper as DatabaseHelper).writableDatabase
                    .delete("INAPP_STATS", "_id = ? ", whereArgs)
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao delete() : ", e)
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl deleteStatById() : ", e)
        }
        return deleted
    }

    /**
     * Asks the live campaigns endpoint for campaign metadata and turns the reply into a
     * CampaignSyncResponse. Any failure while building, sending or parsing the request yields the
     * no-argument response, so the caller never sees an exception.
     */
    fun fetchCampaignMeta2(reqModel: CampaignSyncRequest): CampaignSyncResponse {
        val basicApiResponse = try {
            val queryParams = ListFactory.baseUriBuilder()
                .appendEncodedPath("v3/campaigns/inapp/")
                .appendEncodedPath("live")
                .appendQueryParameter(
                    "unique_id",
                    reqModel.uniqueId as String
                )
                .appendQueryParameter("sdk_ver", reqModel.sdkVersion.toString())
                .appendQueryParameter("os", reqModel.os as String)
                .appendQueryParameter(
                    "device_type",
                    DeviceStringUtils.deviceTypeName(reqModel.deviceType)
                )
                .appendQueryParameter("inapp_ver", "5.2.3")

            // The request carries the caller's query parameters as a JSON body next to the URL
            // parameters.
            val body = JSONObject().apply {
                put("query_params", (reqModel.queryParams as QueryParams).json)
            }
            val apiRequest = CalendarRepository(
                ListFactory.requestBuilder(
                    queryParams.build(),
                    2,
                    reqModel.appId as String
                ).apply {
                    this.requestBody = body
                }.build()
            )
            apiRequest.execute()
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.3_ApiManager fetchCampaignMeta() : Exception: ", e)
            null
        }

        // A null response, a null body or any status other than 200 leads to the default response.
        return try {
            if (basicApiResponse?.body == null ||
                basicApiResponse.statusCode != 200
            ) {
                // This return leaves the function directly, so it skips the outer expression and
                // the parse below.
                return CampaignSyncResponse()
            }
            val responseJson = JSONObject(basicApiResponse.body as String)
            // sync_interval is optional and becomes -1 when absent. min_delay_btw_inapps is read
            // with getLong, so a missing key throws JSONException and the catch below returns the
            // default response instead of a partial one.
            CampaignSyncResponse(
                true,
                ResponseParser.parseCampaignMeta(responseJson),
                responseJson.optLong("sync_interval", -1L),
                responseJson.getLong("min_delay_btw_inapps")
            )
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.3_ResponseParser parseSyncResponse() : Exception ", e)
            CampaignSyncResponse()
        }
    }

    /**
     * Fetches one campaign's payload and returns it, or null on any failure. The checks run in
     * this order: module enabled, a known in-app type, mandatory parameters present, a successful
     * response, and for type 2 a primary widget unless enableLastWidgetConstraint is set. Failures
     * that carry a campaign context are reported to the delivery logger.
     */
    fun fetchCampaignPayload2(
        campaignRequest: CampaignRequest,
        enableLastWidgetConstraint: Boolean
    ): CampaignData? {
        Logger2.verbose("InApp_5.2.2_InAppRepository fetchCampaignPayload() : Fetching in-app campaign payload.")
        try {
            // isModuleEnabled2 can throw, so it is guarded here and a failure counts as disabled.
            if (!isModuleEnabled2()) return null
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_InAppRepository fetchCampaignPayload() : ", e)
            return null
        }
        val inAppType = campaignRequest.inAppType
        val response: CampaignResult
        val isMandatoryParamMissing: Boolean
        try {
            // An in-app type of 0 means that no type is set.
            when (if (inAppType != 0) EnumOrdinals.ordinal(inAppType) else -1) {
                // Both known ordinals send the same request. Each branch assigns response and
                // isMandatoryParamMissing, which the later code needs as definitely assigned vals;
                // any other ordinal, including the -1 for type 0, throws and ends in null.
                0 -> {
                    response = CampaignMarshaller.fetchCampaign(RequestFactory.create(campaignRequest))
                    isMandatoryParamMissing = response.isMandatoryParamMissing()
                }
                1 -> {
                    response = CampaignMarshaller.fetchCampaign(RequestFactory.create(campaignRequest))
                    isMandatoryParamMissing = response.isMandatoryParamMissing()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_InAppRepository fetchCampaignPayload() : ", e)
            return null
        }

        val campaignContext = campaignRequest.campaignContext
        try {
            // A missing mandatory parameter is tracked only when there is a context. Without one,
            // the response still goes through the success checks below.
            if (isMandatoryParamMissing && campaignContext != null) {
                CallTarget.getDeliveryLogger().trackFailure(
                    campaignContext,
                    MoEUtils.currentISOTime(),
                    "DLV_MAND_PARM_MIS"
                )
                return null
            } else if (!response.isSuccessful()) {
                // A 410 response is passed to processError2, which may record a control-group
                // impression for this campaign id.
                if (response.statusCode() == 410) {
                    processError2(
                        errorResponse = response.errorBody(),
                        campaignId = campaignRequest.campaignId
                    )
                } else if (response.statusCode() != 409 && response.statusCode() != 200 && campaignContext != null) {
                    CallTarget.getDeliveryLogger().trackFailure(
                        campaignContext,
                        MoEUtils.currentISOTime(),
                        "DLV_API_FLR"
                    )
                }
                return null
            } else if (inAppType == 2 &&
                (response.payload() as NativeCampaignPayload).primaryWidget() == -1 &&
                !enableLastWidgetConstraint
            ) {
                Logger2.warn("InApp_5.2.2_InAppRepository fetchNativeCampaignPayload() : Primary widget missing for a campaign, which isn't persistent. Cannot show campaign. ")
                return null
            }

            return response.payload()
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_InAppRepository fetchCampaignPayload() : ", e)
            return null
        }
    }

    /**
     * Fetches a campaign from the test endpoint by id and wraps the outcome in an EditFieldOwner:
     * a parsed campaign, a message string or the code 6. Any exception while parsing also yields
     * 6, so no exception reaches the caller.
     */
    fun fetchTestCampaign2(request: CampaignRequest): EditFieldOwner {
        val remoteRepository = cache as TaggedWrapper
        val campaignResponse = try {
            val requestBuilder = ListFactory.requestBuilder(
                ListFactory.baseUriBuilder()
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("test")
                    .appendEncodedPath(request.campaignId)
                    .appendQueryParameter("sdk_ver", request.sdkVersion.toString())
                    .appendQueryParameter("os", request.os as String)
                    .appendQueryParameter("unique_id", request.uniqueId as String)
                    .appendQueryParameter("device_type", DeviceStringUtils.deviceTypeName(request.deviceType))
                    .appendQueryParameter("inapp_ver", request.inAppVersion)
                    .build(),
                1,
                request.appId as String
            )
            CalendarRepository(requestBuilder.build()).execute()
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.3_ApiManager fetchTestCampaign() : Exception ", e)
            null
        }
        // The native-campaign parser comes from the TaggedWrapper stored in cache, while the
        // self-handled and HTML parsers are static.
        val responseParser = remoteRepository.responseParser as ResponseParser

        return try {
            // A null response means building or executing the request threw; it is reported to the
            // user as a connectivity message.
            if (campaignResponse == null) {
                return EditFieldOwner("No Internet Connection.\nPlease connect to internet and try again.")
            }
            val responseString = campaignResponse.body as String?
            when (campaignResponse.statusCode) {
                200 -> {
                    if (MoEUtils.isEmptyString(responseString)) {
                        return EditFieldOwner(6)
                    }
                    val campaignJson = JSONObject(responseString)
                    // A SELF_HANDLED template is checked before inapp_type, so such a campaign is
                    // never parsed as native or HTML.
                    if ("SELF_HANDLED" == campaignJson.getString("template_type")) {
                        return EditFieldOwner(
                            ResponseParser.parseSelfHandledCampaign(campaignJson)
                        )
                    }
                    // inapp_type mapping to 2 gives a native campaign and 1 gives an HTML
                    // campaign; any other value gives 6.
                    return when (ApiHelpers.inAppTypeOf(campaignJson.getString("inapp_type"))) {
                        2 -> EditFieldOwner(responseParser.parseNativeCampaign(campaignJson))
                        1 -> EditFieldOwner(ResponseParser.parseHtmlCampaign(campaignJson))
                        else -> EditFieldOwner(6)
                    }
                }

                in 500..599 -> {
                    EditFieldOwner("Could not reach MoEngage Server.\n Please try again or contact MoEngage Support.")
                }

                else -> {
                    // For statuses outside 200 and 500 to 599, the error body's "error" field
                    // becomes the message. Example: a 404 with {"error":"Campaign not found"}
                    // returns that text. A missing or non-JSON body throws and ends in 6.
                    val errorBody = campaignResponse.errorBody
                    val errorJson = JSONObject(errorBody as String)
                    val errorString = errorJson.getString("error")
                    EditFieldOwner(errorString)
                }
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.3_ResponseParser parseTestCampaignResponse() : ", e)
            EditFieldOwner(6)
        }
    }

    /**
     * Returns the first INAPP_V3 row whose campaign_id matches, or null when none matches or the
     * query or conversion fails. The cursor is always closed.
     */
    fun getCampaignById2(campaignId: String): CampaignEntity? {
        val localRepository = localRepository as ErrorRepository
        var campaign: CampaignEntity? = null
        var cursor: Cursor? = null
        try {
            val baseDao = (localRepository.dbAdapter as DbAdapter).baseDao as BaseDao
            cursor = try {
                (baseDao.dbHelper as DatabaseHelper).readableDatabase.query(
                    "INAPP_V3", CampaignColumns.PROJECTION, "campaign_id = ? ",
                    arrayOf(campaignId), null, null, null, null
                )
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao query() : ", e)
                null
            }
            if (cursor != null && cursor.moveToFirst()) {
                campaign = CampaignMarshaller.campaignFromCursor(cursor)
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getCampaignById() : ", e)
        } finally {
            cursor?.close()
        }
        return campaign
    }

    /**
     * Keeps the trigger campaigns whose primary condition's event name equals eventName, compared
     * case-sensitively. A single campaign with a null trigger throws at the !! and turns the whole
     * result into an empty list.
     */
    fun getCampaignsForEvent2(eventName: String): List<CampaignEntity> {
        val local = localRepository as ErrorRepository
        return try {
            val campaigns = local.getTriggerCampaigns()
            campaigns.filter {
                eventName == (it.campaignMeta.trigger!!.primaryCondition as TriggerCondition).eventName
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getCampaignsForEvent() : ", e)
            emptyList()
        }
    }

    /**
     * The module is on only when all four checks pass: the feature status is enabled, remote
     * config enables both the app and in-app, and the device has not opted out of in-app. &&
     * short-circuits, so the second repository lookup runs only when the first three checks pass.
     * Exceptions from the lookups are not caught here.
     */
    fun isModuleEnabled2(): Boolean {
        val localRepository = localRepository as ErrorRepository
        val remoteConfig = RemoteConfigManager2.config
        val isEnabled = (SdkRegistry.repositoryFor(
            localRepository.context as Context,
            localRepository.sdkConfig as SdkConfig
        ).repository as ViewModelLazy).featureStatus().isEnabled &&
            remoteConfig.isAppEnabled && remoteConfig.isInAppEnabled &&
            !(SdkRegistry.repositoryFor(
                localRepository.context as Context,
                localRepository.sdkConfig as SdkConfig
            ).repository as ViewModelLazy).devicePreferences().isInAppOptedOut
        Logger2.verbose("InApp_5.2.2_InAppRepository isModuleEnabled() : isEnabled? $isEnabled")
        return isEnabled
    }

    /**
     * Offers a message to the MutableEventFlow in cache and makes sure a consumer is running on
     * the CoroutineScope in executor; delegate must hold an AtomicInteger that counts pending
     * messages.
     */
    fun dispatchFlow(message: ActorMessage) {
        val channelResult = (cache as MutableEventFlow).offerMessage(message)
        // A closed channel rethrows its cause, or a ClosedSendChannelException when it closed
        // without one.
        if (channelResult is ClosedResult) {
            throw channelResult.cause ?: ClosedSendChannelException("Channel was closed normally")
        }
        // check throws IllegalStateException on a FailedResult, so a message that was not accepted
        // is never counted or consumed.
        check(channelResult !is FailedResult)
        // Only the first pending message starts the consumer.
        if ((delegate as AtomicInteger).getAndIncrement() == 0) {
            (executor as CoroutineScope).launch(
                EmptyCoroutineContext, CoroutineStart.DEFAULT, ConsumeMessagesTask(this, null)
            )
        }
    }

    /**
     * Looks for a control-group error in a 410 body. Example: {"code":"E001"} updates the
     * campaign's state, while {"code":"E002"}, a missing code or a blank body does nothing.
     * Malformed JSON is logged, not thrown.
     */
    fun processError2(errorResponse: String, campaignId: String) {
        try {
            Logger2.verbose("InApp_5.2.2_InAppRepository processError() : Campaign Id: $campaignId")
            if (StringUtils.isBlank(errorResponse)) return
            val errorCode = JSONObject(errorResponse).optString("code", "")
            if ("E001" == errorCode) {
                updateCampaignStateForControlGroup2(campaignId)
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_InAppRepository processError() : ", e)
        }
    }

    /**
     * Stores the value under inapp_api_sync_delay as given, with no unit conversion. The
     * preference store is read without a lock, then checked again inside the lock, so a store
     * created by another thread in the meantime is reused rather than replaced.
     */
    fun setApiSyncDelay(timeInSecs: Long) {
        val local = localRepository as ErrorRepository
        val context = local.context as Context
        val sdkConfig = local.sdkConfig as SdkConfig
        val sharedPrefs = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context, sdkConfig)
            SdkRegistry.preferences = created
            created
        }
        sharedPrefs.putLong("inapp_api_sync_delay", timeInSecs)
    }

    /**
     * Same lazy preference lookup as setApiSyncDelay; the value goes under in_app_global_delay.
     */
    fun setGlobalDelay(timeInSecs: Long) {
        val local = localRepository as ErrorRepository
        val context = local.context as Context
        val sdkConfig = local.sdkConfig as SdkConfig
        val sharedPrefs = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context, sdkConfig)
            SdkRegistry.preferences = created
            created
        }
        sharedPrefs.putLong("in_app_global_delay", timeInSecs)
    }

    /**
     * Same lazy preference lookup; the value goes under inapp_html_assets_delete_time.
     */
    fun setHtmlAssetsDeleteTime(timeInSecs: Long) {
        val local = localRepository as ErrorRepository
        val context = local.context as Context
        val sdkConfig = local.sdkConfig as SdkConfig
        val sharedPrefs = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context, sdkConfig)
            SdkRegistry.preferences = created
            created
        }
        sharedPrefs.putLong("inapp_html_assets_delete_time", timeInSecs)
    }

    /**
     * Writes the key that deleteOrphanedCampaigns removes, so a reset makes the next read find no
     * last sync time.
     */
    fun setLastSyncTime(time: Long) {
        val local = localRepository as ErrorRepository
        val context = local.context as Context
        val sdkConfig = local.sdkConfig as SdkConfig
        val sharedPrefs = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context, sdkConfig)
            SdkRegistry.preferences = created
            created
        }
        sharedPrefs.putLong("inapp_last_sync_time", time)
    }

    /**
     * Runs callables one after another. localRepository holds the tail of the chain, and each new
     * callable continues from it on the executor service. With the Play Services Tasks API,
     * continueWith runs after the previous task completes, whether it succeeded or failed. The
     * caller gets the callable's task, and the tail moves to a TaskContinuation after it.
     */
    @Suppress("UNCHECKED_CAST")
    fun enqueueTask(callable: Callable<*>): Task<*> {
        // Locks on cache, which must be non-null, so that reading and replacing the tail happen as
        // one step; otherwise two callers could chain off the same tail and run out of order.
        synchronized(cache!!) {
            val task = (localRepository as Task<Any?>).continueWith(
                executor as ExecutorService, TaggedWrapper(callable, 1)
            )
            localRepository = task.continueWith(
                executor as ExecutorService, TaskContinuation(2)
            )
            return task
        }
    }

    /**
     * Same chaining, but through continueWithTask: the wrapped callable yields a Task, and the
     * returned task completes only when that inner task does. Later queued work therefore waits
     * for the inner work, not just for the callable's return.
     */
    @Suppress("UNCHECKED_CAST")
    fun enqueueTaskWithTask(callable: Callable<*>): Task<*> {
        synchronized(cache!!) {
            val task = (localRepository as Task<Any?>).continueWithTask(
                executor as ExecutorService, TaggedWrapper(callable, 1)
            )
            localRepository = task.continueWith(
                executor as ExecutorService, TaskContinuation(2)
            )
            return task
        }
    }

    /**
     * Rebuilds three in-memory views on the SettingsDao in delegate: general popup and full-screen
     * campaigns, the set of primary trigger event names, and self-handled campaigns. Each part has
     * its own try, so a failure in one leaves that view empty while the others still load.
     */
    fun updateCache2() {
        Logger2.verbose("InApp_5.2.2_InAppRepository updateCache() : Updating in-app cache.")
        val indexer = delegate as SettingsDao
        val localRepository = localRepository as ErrorRepository

        var cursor: Cursor? = null
        indexer.generalCampaigns = try {
            val baseDao = (localRepository.dbAdapter as DbAdapter).baseDao as BaseDao
            // Both campaign queries sort by priority, then by last update, newest first. Example:
            // priority 5 updated at 100 comes before priority 5 updated at 50, which comes before
            // priority 3.
            cursor = try {
                (baseDao.dbHelper as DatabaseHelper).readableDatabase.query(
                    "INAPP_V3", CampaignColumns.PROJECTION,
                    "status = ?  AND type = ?  AND template_type IN ( ?, ? ) ",
                    arrayOf("ACTIVE", "general", "POP_UP", "FULL_SCREEN"),
                    null, null, "priority DESC, last_updated_time DESC", null
                )
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao query() : ", e)
                null
            }
            CampaignMarshaller.campaignsFromCursor(cursor)
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getGeneralCampaigns() : ", e)
            emptyList<CampaignEntity>()
        } finally {
            cursor?.close()
        }

        var triggerEvents: Set<String?> = emptySet()
        try {
            val campaigns = localRepository.getTriggerCampaigns()
            if (campaigns.isNotEmpty()) {
                // A set removes duplicates, so two campaigns triggered by the same event add one
                // name. A null trigger throws, is logged, and leaves the set empty.
                val events = HashSet<String?>(campaigns.size)
                for (campaign in campaigns) {
                    events.add((campaign.campaignMeta.trigger!!.primaryCondition as TriggerCondition).eventName)
                }
                triggerEvents = events
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getPrimaryTriggerEvents() : ", e)
        }
        indexer.primaryTriggerEvents = triggerEvents

        var selfHandledCursor: Cursor? = null
        indexer.selfHandledCampaigns = try {
            val baseDao = (localRepository.dbAdapter as DbAdapter).baseDao as BaseDao
            selfHandledCursor = try {
                (baseDao.dbHelper as DatabaseHelper).readableDatabase.query(
                    "INAPP_V3", CampaignColumns.PROJECTION,
                    "status = ?  AND type = ?  AND template_type = ? ",
                    arrayOf("ACTIVE", "general", "SELF_HANDLED"),
                    null, null, "priority DESC, last_updated_time DESC", null
                )
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao query() : ", e)
                null
            }
            CampaignMarshaller.campaignsFromCursor(selfHandledCursor)
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl selfHandledCampaigns() : ", e)
            emptyList<CampaignEntity>()
        } finally {
            selfHandledCursor?.close()
        }
    }

    /**
     * Writes the state as a JSON string into the state column of the matching campaign row. It
     * returns the number of rows changed: 0 when no row matches and -1 when the update throws.
     */
    fun updateStateForCampaign2(state: CampaignState, campaignId: String): Int {
        val localRepository = localRepository as ErrorRepository
        var updated = -1
        try {
            val dbAdapter = localRepository.dbAdapter as DbAdapter
            val values = ContentValues()
            values.put("state", CampaignState.toJson(state).toString())
            val whereArgs = arrayOf(campaignId)
            val baseDao = dbAdapter.baseDao as BaseDao
            try {
                updated = (baseDao.dbHelper as DatabaseHelper).writableDatabase
                    .update("INAPP_V3", values, "campaign_id = ? ", whereArgs)
            } catch (e: Exception) {
                Logger2.error("Core_BaseDao update() : ", e)
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl updateStateForCampaign() : ", e)
        }
        return updated
    }

    /**
     * Records a control-group impression as a shown campaign: it adds one to the show count,
     * stamps the current time in seconds and keeps the click time. Example: a campaign shown twice
     * becomes 3. An unknown id changes nothing.
     */
    fun updateCampaignStateForControlGroup2(campaignId: String) {
        Logger2.verbose("InApp_5.2.2_InAppRepository updateCampaignStateForControlGroup() : Updating campaign state for id: $campaignId")
        val campaign = getCampaignById2(campaignId)
        if (campaign != null) {
            updateStateForCampaign2(
                CampaignState(
                    campaign.campaignState.numberOfShows + 1L,
                    MoEUtils.currentSeconds(),
                    campaign.campaignState.clickTime
                ),
                campaignId
            )
            // The cache is refreshed so the in-memory lists match the new state. This happens even
            // when the update returned -1, since its result is not checked.
            updateCache2()
        }
    }

    /**
     * Uploads one stats batch to the live stats endpoint with the batch id in a header. The result
     * counts as successful only for exactly status 200; any exception while building or sending
     * gives a failed result.
     */
    fun sendStatsBatch(statsRequest: StatsUploadRequest): NetworkResult {
        val basicApiResponse = try {
            val statsBatch = statsRequest.statsBatch
            Logger2.verbose("InApp_5.2.3_ApiManager uploadStats: ${statsBatch.statsJson}")
            val url = ListFactory.baseUriBuilder().appendEncodedPath("v3/campaigns/inapp/")
                .appendEncodedPath("live/stats")
                .appendQueryParameter("sdk_ver", statsRequest.sdkVersion.toString())
                .appendQueryParameter("os", statsRequest.os as String)
                .appendQueryParameter("unique_id", statsRequest.uniqueId as String)
                .appendQueryParameter("inapp_ver", "5.2.3")
            val body = JSONObject()
            body.put("stats", statsBatch.statsJson)
            body.put("query_params", (statsRequest.queryParams as QueryParams).json)
            CalendarRepository(
                ListFactory.requestBuilder(
                    url.build(),
                    2,
                    statsRequest.appId as String
                ).apply {
                    this.requestBody = body
                    this.headers.put("MOE-INAPP-BATCH-ID", statsBatch.batchId)
                }.build()
            ).execute()
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.3_ApiManager uploadStats() : ", e)
            null
        }

        return if (basicApiResponse != null) {
            NetworkResult(basicApiResponse.statusCode == 200, 6)
        } else {
            NetworkResult(false, 6)
        }
    }

    /**
     * Sends every pending stats batch while the module and stats are enabled. Batches go out one
     * by one, and each is deleted only after a successful send. The first failure stops the run
     * and leaves that batch and the rest stored. Example: with three pending batches and the
     * second failing, only the first is deleted.
     */
    fun uploadPendingStats() {
        try {
            Logger2.verbose("InApp_5.2.2_InAppRepository uploadStats() : ")
            if (isModuleEnabled2() && RemoteConfigManager2.config.isStatsEnabled) {
                // Locking on executor lets one upload run at a time, so two callers cannot send
                // the same batch twice.
                synchronized(executor!!) {
                    // Pending batches are read again after each full pass, so batches written
                    // during the upload are sent in the same run; the run ends only when a read
                    // finds none.
                    while (true) {
                        val pendingBatches = (localRepository as ErrorRepository).getPendingStatBatches()
                        if (pendingBatches.isEmpty()) {
                            Logger2.verbose("InApp_5.2.2_InAppRepository uploadStats() : No pending batches.")
                            return
                        }
                        for (pendingBatch in pendingBatches) {
                            if (!sendStatsBatch(
                                    StatsUploadRequest(
                                        ListFactory.baseRequest((localRepository as ErrorRepository).context as Context),
                                        pendingBatch
                                    )
                                ).isSuccess
                            ) {
                                return
                            }
                            deleteStatById2(pendingBatch)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_InAppRepository uploadStats() : ", e)
        }
    }

    /**
     * Inserts one stats batch into INAPP_STATS and returns the insert's result, or -1 if
     * converting or inserting throws.
     */
    fun writeStats2(batch: StatsBatch): Long {
        val localRepository = (localRepository as ErrorRepository)
        var savedId = -1L
        try {
            Logger2.verbose("InApp_5.2.2_LocalRepositoryImpl writeStats(): will write in-app stats to storage.")
            val dbAdapter = localRepository.dbAdapter as DbAdapter
            val values = CampaignMarshaller.statToContentValues(batch)
            savedId = (dbAdapter.baseDao as BaseDao).insert("INAPP_STATS", values)
            Logger2.verbose("InApp_5.2.2_LocalRepositoryImpl writeStats(): saved : $savedId , stats: $batch")
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl writeStats() : ", e)
        }
        return savedId
    }

    /**
     * Loads the persisted Bundle once and keeps it in cache. The stored value is a JSON array of
     * objects with keys n (name), t (type) and v (value as a string). An entry that fails to parse
     * is dropped with a warning and the rest still load. A top-level parse failure drops
     * everything, and the Bundle in localRepository is used instead.
     */
    fun getPersistedBundle(): Bundle? {
        if (cache == null) {
            val slot = delegate as Slot
            // A missing key yields null, which skips parsing and goes straight to the fallback
            // Bundle.
            val stored: String? = slot.getPreferences().getString(executor as String, null)
            if (stored != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(stored)
                    var i = 0
                    while (true) {
                        if (i >= array.length()) {
                            // cache is assigned only after the last entry, so an outer
                            // JSONException part way through leaves cache null and the partial
                            // Bundle unused.
                            cache = bundle
                            break
                        }
                        try {
                            val item = array.getJSONObject(i)
                            val name = item.getString("n")
                            val type = item.getString("t")
                            when (type) {
                                "s" -> {
                                    val value = item.getString("v")
                                    bundle.putString(name, value)
                                }

                                "d" -> {
                                    val value = item.getString("v").toDouble()
                                    bundle.putDouble(name, value)
                                }

                                "l" -> {
                                    val value = item.getString("v").toLong()
                                    bundle.putLong(name, value)
                                }

                                "ia" -> {
                                    // Array entries are restored only when both zzpg.zza() and the
                                    // PERSIST_ARRAYS flag are true; otherwise they are skipped
                                    // with no warning.
                                    if (zzpg.zza() && (slot.host as ServiceHost).config.isFlagEnabled(
                                            null,
                                            FeatureFlags.PERSIST_ARRAYS
                                        )
                                    ) {
                                        // v holds an array as text, such as "[1, 2]" from
                                        // Arrays.toString in persistBundle, which JSONArray parses
                                        // back. optInt gives 0 for an element that is not numeric.
                                        val values = JSONArray(item.getString("v"))
                                        val intValues = IntArray(values.length())
                                        for (j in intValues.indices) {
                                            intValues[j] = values.optInt(j)
                                        }
                                        bundle.putIntArray(name, intValues)
                                    }
                                }

                                "la" -> {
                                    if (zzpg.zza() && (slot.host as ServiceHost).config.isFlagEnabled(
                                            null,
                                            FeatureFlags.PERSIST_ARRAYS
                                        )
                                    ) {
                                        val values = JSONArray(item.getString("v"))
                                        val longValues = LongArray(values.length())
                                        for (j in longValues.indices) {
                                            longValues[j] = values.optLong(j)
                                        }
                                        bundle.putLongArray(name, longValues)
                                    }
                                }

                                else -> slot.zzj().warningLog.logWithValue(
                                    "Unrecognized persisted bundle type. Type",
                                    type
                                )
                            }
                        } catch (e: NumberFormatException) {
                            // A value such as "x" under type l throws NumberFormatException here;
                            // only that entry is lost, and i still advances.
                            slot.zzj().warningLog.log(
                                "Error reading value from SharedPreferences. Value dropped"
                            )
                        } catch (e: JSONException) {
                            slot.zzj().warningLog.log(
                                "Error reading value from SharedPreferences. Value dropped"
                            )
                        }
                        i++
                    }
                } catch (e: JSONException) {
                    slot.zzj().warningLog.log(
                        "Error loading bundle from SharedPreferences. Values will be lost"
                    )
                }
            }
            // The fallback applies when nothing was stored or parsing failed. Once set, cache
            // stays non-null, so preferences are not read again.
            if (cache == null) {
                cache = localRepository as Bundle?
            }
        }
        return cache as Bundle?
    }

    /**
     * Saves a Bundle as a JSON array under the key in executor and makes it the cached Bundle. A
     * null Bundle is treated as empty, and an empty one removes the key. Values of unsupported
     * types are logged and left out. The write uses apply, so it finishes in the background.
     */
    fun persistBundle(bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        val slot = delegate as Slot
        val edit = slot.getPreferences().edit()
        if (bundle.size() == 0) {
            // An empty Bundle removes the stored value instead of writing "[]".
            edit.remove(executor as String?)
        } else {
            val jsonArray = JSONArray()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value != null) {
                    try {
                        val entry = JSONObject()
                        entry.put("n", key)
                        // With both zzpg.zza() and PERSIST_ARRAYS true, IntArray and LongArray are
                        // stored in addition to String, Long and Double. Any other type, such as
                        // an Int or a Boolean, is skipped.
                        if (zzpg.zza() && (slot.host as ServiceHost).config.isFlagEnabled(
                                null,
                                FeatureFlags.PERSIST_ARRAYS
                            )
                        ) {
                            if (value is String) {
                                entry.put("v", value.toString())
                                entry.put("t", "s")
                            } else if (value is Long) {
                                entry.put("v", value.toString())
                                entry.put("t", "l")
                            } else if (value is IntArray) {
                                entry.put("v", Arrays.toString(value as IntArray?))
                                entry.put("t", "ia")
                            } else if (value is LongArray) {
                                entry.put("v", Arrays.toString(value as LongArray?))
                                entry.put("t", "la")
                            } else if (value !is Double) {
                                slot.zzj().warningLog.logWithValue(
                                    "Cannot serialize bundle value to SharedPreferences. Type",
                                    value.javaClass
                                )
                                continue
                            } else {
                                entry.put("v", value.toString())
                                entry.put("t", "d")
                            }
                        } else {
                            // Without array support only String, Long and Double are kept. An Int
                            // is boxed as Integer rather than Long, so it is rejected. v is set
                            // before the type check, but continue skips adding the entry to the
                            // array.
                            entry.put("v", value.toString())
                            if (value is String) {
                                entry.put("t", "s")
                            } else if (value is Long) {
                                entry.put("t", "l")
                            } else if (value !is Double) {
                                slot.zzj().warningLog.logWithValue(
                                    "Cannot serialize bundle value to SharedPreferences. Type",
                                    value.javaClass
                                )
                                continue
                            } else {
                                entry.put("t", "d")
                            }
                        }
                        // An entry joins the array only after its name, value and type are set; a
                        // JSONException leaves that entry out and the loop goes on.
                        jsonArray.put(entry)
                    } catch (e: JSONException) {
                        slot.zzj().warningLog.logWithValue(
                            "Cannot serialize bundle value to SharedPreferences",
                            e
                        )
                    }
                }
            }
            // If every value was rejected, "[]" is still written, because the key is removed only
            // for an empty Bundle.
            edit.putString(executor as String?, jsonArray.toString())
        }
        edit.apply()
        // The caller's Bundle object itself becomes the cache, so later changes to it show up in
        // getPersistedBundle without being written to preferences.
        cache = bundle
    }
}
