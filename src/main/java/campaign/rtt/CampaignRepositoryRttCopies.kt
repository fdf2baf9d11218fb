/*
 * Syncs real-time trigger campaigns and answers which one to show, and gathers several unrelated
 * roles whose shared first and second fields change meaning with the constructor used. In the
 * first class, syncCampaigns reads active campaign ids from the DEVICE_TRIGGERS table and posts
 * them with the last sync time to the sync endpoint. It then stores the returned minimum delay,
 * DND window and sync time in shared preferences, upserts the campaigns, deletes expired rows and
 * refreshes the cached trigger events. For a tracked event, getCampaignToShow picks the first
 * stored campaign, by priority, whose show rules and attribute condition pass, and
 * userInSegmentRequest asks the server about that campaign's segment. In both classes a member
 * called on an instance built for a different variant fails at its casts of first and second.
 */
package campaign.rtt

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.order.ui3.ButtonSection
import cache.TriggerCache
import com.moengage.inapp.internal.InAppController
import common.Utility
import dao.BaseDao
import dao.DatabaseHelper
import http.MapBuilder
import http.RestClient
import inapp.InAppInjector
import integration.ModuleInfo
import json.JsonBuilder
import local.LocalRepository
import app.logging3.Logger2 as Logger
import mapper.CampaignMapper
import model.ConsumerAdapter
import model.DndTime
import model.SyncData
import network.SegmentRequest
import network.SegmentResponse
import network.SegmentResult
import network.SyncRequest
import network.SyncResult
import org.json.JSONArray
import org.json.JSONObject
import prefs.PrefsHolder
import prefs.SharedPrefs
import remote.ConfigHolder
import requests.RequestFactory
import rules.CampaignEvaluator
import schema.TriggerColumns
import sdk.SdkConfig
import text.TextUtil
import tracking.ConditionEvaluator
import tracking.EventUtils
import tracking.TrackingEvent
import trigger.SyncState
import triggers.TriggerStorage
import java.util.TimeZone
import captions.CueItem
import diagnostics.AboutUsNavigator
import media.CueSource
import mediautil.ArraySearch
import androidx.media3.common.util.Assertions as Checks
import usecase.AttachInfo
import usecase.ConfigValidator
import usecase.SessionSettings
import java.util.Collections
import android.net.Uri
import androidx.camera.core.CameraUnavailableException
import camerainfo.CameraInfoEntry
import cameracompat.CameraManagerAccess
import paths.SlashUtil
import storage.StorageEndpoints
import threads.MainThread
import anchors.ChainStyle
import anchors.ConstrainBlock
import anchors.HorizontalAnchor
import android.os.Bundle
import android.util.Log
import checks.ValueChecker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import database.DataPath
import database.SyncRepo
import database.WriteTarget
import dispatch.BundleContinuation
import dispatch.DirectExecutor
import dispatch.MessengerRpc
import dispatch.TaskRunnable
import kotlin.jvm.functions.Function2
import listeners.RequestResultListener
import mapping.ValueMapper
import app.login.EnumEntriesKt
import androidx.constraintlayout.core.parser.CLArray as ArrayNode
import androidx.constraintlayout.core.parser.CLContainer as ContainerNode
import androidx.constraintlayout.core.parser.CLElement as ElementNode
import androidx.constraintlayout.core.parser.CLNumber as NumberNode
import androidx.constraintlayout.core.parser.CLObject as ObjectNode
import parser.StringNode
import reflection.PropertyHandle
import scope.ActionScope
import scope.ScopedAction
import snapshot.OptionsProvider
import validation.Completions
import validation.Validation
import events.ListenerRegistry
import frames.FrameInfo

/**
 * The library copies (MoEngage real-time-trigger repository: trigger sync, DND/delay/sync-time storage, campaign
 * storage and lookup, segment requests, the in-app helper's showInApp/getSelfHandledInApp) moved unchanged out of
 * CampaignRepository (its variant 28 and companion): no file builds variant 28 or calls these members on
 * CampaignRepository (the same names elsewhere are other classes' own members); this file stays out of the build.
 */
public class CampaignRepositoryRttCopies {

    // selects which role this instance plays
    public val variant: Int
    /**
     * For variant 28 this is the LocalRepository that every member casts back to, to reach the
     * context, SDK config, trigger storage and sync time.
     */
    public var first: Any? = null
    /**
     * For variant 28 this is the TriggerCache whose events syncCampaigns replaces after a
     * successful sync; only that method reads it.
     */
    public var second: Any? = null

    /**
     * This is the only constructor here, so every instance is variant 28; moduleInfo and sdkConfig
     * are accepted but not kept.
     */
    public constructor(moduleInfo: ModuleInfo, repository: LocalRepository, cache: TriggerCache, sdkConfig: SdkConfig) {
        variant = 28
        first = repository
        second = cache
    }

    /**
     * Stores the DND window's start and end as two longs; a side that the sync response lacked
     * arrives as -1 (see syncRequest).
     */
    public fun saveDndTime(dndTime: DndTime) {
        val repository = first as LocalRepository
        val context = repository.context as Context
        val config = repository.sdkConfig as SdkConfig
        // Creates the shared preferences holder with double-checked locking. The unlocked read
        // skips the lock once an instance exists, and the re-read under the class lock keeps two
        // racing threads from building two SharedPrefs. setMinimumDelay and saveLastSyncTime
        // repeat this block, so all three write through one instance.
        var prefs: SharedPrefs? = PrefsHolder.instance
        if (prefs == null) {
            synchronized(PrefsHolder::class.java) {
                prefs = PrefsHolder.instance
                if (prefs == null) {
                    prefs = SharedPrefs(context, config)
                }
                PrefsHolder.instance = prefs
            }
        }
        prefs!!.putLong("dt_dnd_start", dndTime.start)
        prefs!!.putLong("dt_dnd_end", dndTime.end)
    }

    /**
     * Persists the server's minimum delay across campaigns, as parsed from the sync response,
     * under dt_minimum_delay.
     */
    public fun setMinimumDelay(minDelay: Long) {
        val repository = first as LocalRepository
        val context = repository.context as Context
        val config = repository.sdkConfig as SdkConfig
        var prefs: SharedPrefs? = PrefsHolder.instance
        if (prefs == null) {
            synchronized(PrefsHolder::class.java) {
                prefs = PrefsHolder.instance
                if (prefs == null) {
                    prefs = SharedPrefs(context, config)
                }
                PrefsHolder.instance = prefs
            }
        }
        prefs!!.putLong("dt_minimum_delay", minDelay)
    }

    /**
     * Records when the last successful sync happened; syncCampaigns passes the wall-clock time
     * right after storing the delay and DND window.
     */
    public fun saveLastSyncTime(time: Long) {
        val repository = first as LocalRepository
        val context = repository.context as Context
        val config = repository.sdkConfig as SdkConfig
        var prefs: SharedPrefs? = PrefsHolder.instance
        if (prefs == null) {
            synchronized(PrefsHolder::class.java) {
                prefs = PrefsHolder.instance
                if (prefs == null) {
                    prefs = SharedPrefs(context, config)
                }
                PrefsHolder.instance = prefs
            }
        }
        prefs!!.putLong("dt_last_sync_time", time)
    }

    /**
     * Performs the trigger sync call and parses its answer. Any failure while building, sending or
     * parsing yields an empty SyncResult rather than an exception.
     */
    public fun syncRequest(request: SyncRequest): SyncResult {
        val campaignIds = request.campaignIds
        var response: MapBuilder?
        try {
            val builder = RequestFactory.newRequest(
                RequestFactory.baseUriBuilder().appendEncodedPath("v1/sdk-trigger/sync").build(),
                2,
                request.appId as String
            )
            // An empty id set still sends campaign_ids as an empty JSON array, so the key is
            // always present in the body.
            val ids = JSONArray()
            if (!campaignIds.isEmpty()) {
                for (id in campaignIds) {
                    ids.put(id)
                }
            }
            val body = JSONObject()
            body.put("last_sync_time", request.lastSyncTime)
            body.put("campaign_ids", ids)
            val params = request.defaults.queryParams as JsonBuilder
            // The device time zone id is added to the default query params JSON before that object
            // is nested under query_params in the body.
            val timezone = request.timezone
            (params.json as JSONObject).put("device_tz", timezone)
            body.put("query_params", params.json as JSONObject)
            builder.body = body
            val httpRequest = builder.build()
            response = RestClient(httpRequest).execute()
        } catch (e: Exception) {
            // A request that fails to build or send leaves response null, and the parse step below
            // turns that into a failed SyncResult.
            Logger.error("RTT_1.2.00_ApiManager syncCampaign() : ", e)
            response = null
        }
        return try {
            if (response != null) {
                // Only a 200 response with a non-blank body is parsed. Any other code, or an empty
                // body, falls through to the default, failed SyncResult.
                val body = response.body as String?
                if (response.code == 200 && !TextUtil.isBlank(body)) {
                    Logger.verbose("RTT_1.2.00_ResponseParser parseSyncResponse() : Parsing response.")
                    val json = JSONObject(body)
                    // getLong throws when min_delay_across_campaigns is missing, and the catch
                    // below turns that into a failed result; the DND times are optional and
                    // default to -1. Example: a body holding min_delay_across_campaigns 900 and an
                    // empty campaigns array gives SyncData(900, DndTime(-1, -1), the parsed
                    // campaigns).
                    val minDelay = json.getLong("min_delay_across_campaigns")
                    val dndStart = json.optLong("dnd_start_time", -1L)
                    val dndEnd = json.optLong("dnd_end_time", -1L)
                    val dndTime = DndTime(dndStart, dndEnd)
                    val campaigns = json.getJSONArray("campaigns")
                    val parsed = Utility.parseCampaigns(campaigns)
                    val data = SyncData(minDelay, dndTime, parsed)
                    return SyncResult(true, data)
                }
            }
            SyncResult()
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_ResponseParser parseSyncResponse() : ", e)
            SyncResult()
        }
    }

    /**
     * Runs one full sync: gather active campaign ids, check the account and SDK switches, call
     * syncRequest, then apply the result to preferences, the table and the cache. Errors are
     * logged and swallowed, so callers get no signal beyond the stored state.
     */
    public fun syncCampaigns() {
        val cache = second as TriggerCache
        val repository = first as LocalRepository
        val baseRequest = RequestFactory.baseRequest(repository.context as Context)
        // A LinkedHashSet drops duplicate ids while keeping the cursor's row order for the request
        // body.
        val campaignIds: MutableSet<String> = LinkedHashSet()
        var cursor: Cursor? = null
        try {
            val storage = repository.storage as TriggerStorage
            val columns = arrayOf("campaign_id")
            // Only rows whose status is active contribute ids.
            val selectionArgs = arrayOf("active")
            // always resolves to no limit
            val limit = if ((0x3c and 0x20) != 0) -1 else 0
            val dao = storage.dao as BaseDao
            try {
                cursor = (dao.helper as DatabaseHelper).readableDatabase
                    .query(
                        "DEVICE_TRIGGERS", columns, "status = ?", selectionArgs, null, null, null,
                        if (limit != -1) limit.toString() else null
                    )
            } catch (e: Exception) {
                // A failed query leaves cursor null, so the sync still runs, just with an empty id
                // set.
                Logger.error("Core_BaseDao query() : ", e)
            }
            if (cursor != null && cursor.count != 0) {
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0)
                    // Blank ids from the table are skipped so they never reach campaign_ids.
                    if (!TextUtil.isBlank(id)) {
                        campaignIds.add(id)
                    }
                }
            } else {
                cursor?.close()
            }
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl getActiveCampaignIds() : ", e)
        } finally {
            cursor?.close()
        }
        // The request is assembled before the feature checks, but the network call happens only
        // after they pass.
        val lastSyncTime = repository.getLastSyncTime()
        val timezone = TimeZone.getDefault().id
        val request = SyncRequest(baseRequest, campaignIds, lastSyncTime, timezone)
        try {
            val settings = ConfigHolder.current
            // Both the app-level and the trigger-level switch must be on; otherwise the blocked
            // message is logged and nothing is sent.
            if (settings.isAppEnabled && settings.isTriggerEnabled) {
                if (!repository.getSdkStatus().isEnabled) {
                    Logger.verbose("RTT_1.2.00_RttRepository syncCampaigns() : SDK disabled.")
                    return
                }
                Logger.verbose("RTT_1.2.00_RttRepository syncCampaigns() : Will sync campaigns")
                // A failed result, or a successful one with no data, returns without touching
                // stored state, so the previous delay, DND window, sync time and campaigns stay in
                // effect.
                val result = syncRequest(request)
                if (result.isSuccess) {
                    val data = result.data
                    if (data != null) {
                        // Order matters here. Settings and the sync time are stored first.
                        // Campaigns are upserted before expired rows are deleted, so an
                        // already-expired campaign from this response is removed in the same pass.
                        // The cached events are rebuilt last, so they reflect the table after both
                        // writes.
                        setMinimumDelay(data.minimumDelay)
                        saveDndTime(data.dndTime)
                        saveLastSyncTime(System.currentTimeMillis())
                        SyncState.isSynced = true
                        addOrUpdateCampaigns(data.campaigns)
                        removeExpiredCampaigns(System.currentTimeMillis())
                        cache.events = repository.getTriggerEvents()
                        Logger.verbose("RTT_1.2.00_RttRepository syncCampaigns() : Trigger Events: " + (cache.events as Set<*>))
                        return
                    }
                }
                return
            }
            Logger.verbose("RTT_1.2.00_RttRepository syncCampaigns() : Account or feature blocked will not make api call.")
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_RttRepository syncCampaigns() : ", e)
        }
    }

    /**
     * Upserts synced campaigns into DEVICE_TRIGGERS. If reading the stored campaigns fails,
     * nothing is written.
     */
    public fun addOrUpdateCampaigns(campaigns: ArrayList<*>) {
        val repository = first as LocalRepository
        var existing: List<*>
        var empty: Boolean
        try {
            existing = repository.getAllCampaigns()
            empty = existing.isEmpty()
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl addOrUpdateCampaigns() : ", e)
            return
        }
        val storage = repository.storage as TriggerStorage
        try {
            // With an empty table, every campaign is bulk inserted without per-row matching.
            if (empty) {
                val values = ArrayList<ContentValues>(campaigns.size)
                for (campaign in campaigns as ArrayList<ConsumerAdapter>) {
                    values.add(CampaignMapper.toContentValues(campaign))
                }
                storage.bulkInsert("DEVICE_TRIGGERS", values)
                return
            }
            // The loop shares one try, so an exception on one campaign stops the remaining ones,
            // while rows already written stay written.
            for (campaign in campaigns as ArrayList<ConsumerAdapter>) {
                // a stored match counts only when exactly one campaign has this id
                val saved = existing.singleOrNull { (it as ConsumerAdapter).campaignId == campaign.campaignId } as ConsumerAdapter?
                if (saved != null) {
                    // An update keeps the stored row id and state, so a sync never resets a
                    // campaign's local state.
                    campaign.rowId = saved.rowId
                    campaign.state = saved.state
                    // An incoming expiry of -1 keeps the stored expiry: a stored 5000 with an
                    // incoming -1 is updated with 5000, while an incoming 8000 replaces it.
                    if (campaign.expiry == -1L) {
                        campaign.expiry = saved.expiry
                    }
                    repository.updateCampaign(campaign)
                } else {
                    // A campaign with no single stored match is inserted as a new row.
                    val values = CampaignMapper.toContentValues(campaign)
                    (storage.dao as BaseDao).insert("DEVICE_TRIGGERS", values)
                }
            }
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl addOrUpdateCampaigns() : ", e)
        }
    }

    /**
     * Deletes rows whose expiry_time is below time or whose status is expired, and returns the
     * deleted row count. The result is -1 if the delete itself throws and 0 if an earlier step
     * fails.
     */
    public fun removeExpiredCampaigns(time: Long): Int {
        val repository = first as LocalRepository
        var deleted = 0
        try {
            val storage = repository.storage as TriggerStorage
            // The arguments bind in order: the time string to expiry_time < ?, then expired to
            // status = ?.
            val whereArgs = arrayOf(time.toString(), "expired")
            val dao = storage.dao as BaseDao
            deleted = try {
                (dao.helper as DatabaseHelper).writableDatabase.delete("DEVICE_TRIGGERS", "expiry_time < ? OR status = ?", whereArgs)
            } catch (e: Exception) {
                Logger.error("Core_BaseDao delete() : ", e)
                -1
            }
            Logger.verbose(" RTT_1.2.00_LocalRepositoryImpl removeExpiredCampaigns(): Number of device triggers records deleted: " + deleted)
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl removeExpiredCampaigns() : ", e)
        }
        return deleted
    }

    /**
     * Returns the active campaign with this id; among several matching rows, the one with the
     * highest priority, then the latest last_updated_time, wins. Returns null when none matches or
     * the query fails.
     */
    public fun getCampaignById(campaignId: String): ConsumerAdapter? {
        var campaign: ConsumerAdapter? = null
        var cursor: Cursor? = null
        try {
            val repository = first as LocalRepository
            val storage = repository.storage as TriggerStorage
            val columns = TriggerColumns.ALL
            val selectionArgs = arrayOf(campaignId, "active")
            val dao = storage.dao as BaseDao
            try {
                cursor = (dao.helper as DatabaseHelper).readableDatabase
                    .query(
                        "DEVICE_TRIGGERS", columns, "campaign_id = ? AND status = ?", selectionArgs,
                        null, null, "priority DESC, last_updated_time DESC", null
                    )
            } catch (e: Exception) {
                Logger.error("Core_BaseDao query() : ", e)
                cursor = null
            }
            // moveToFirst is false on an empty result, which leaves campaign null.
            if (cursor != null && cursor.moveToFirst()) {
                campaign = CampaignMapper.fromCursor(cursor)
            }
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl getCampaignById() : ", e)
        } finally {
            cursor?.close()
        }
        return campaign
    }

    /**
     * Asks the server whether the user is in the campaign's segment for this event. Returns null
     * on any build, send or parse failure, and otherwise a SegmentResponse even when
     * user_in_segment is false, so callers must read its flags.
     */
    public fun userInSegmentRequest(event: TrackingEvent, campaign: ConsumerAdapter): SegmentResponse? {
        val baseRequest = RequestFactory.baseRequest((first as LocalRepository).context as Context)
        val attributes = event.attributes
        // The event name and attributes become a data point JSON, which is passed into
        // SegmentRequest together with the campaign id and the device time zone.
        val dataPoint = EventUtils.dataPointJson(event.name, attributes)
        val timezone = TimeZone.getDefault().id
        val campaignId = campaign.campaignId
        val request = SegmentRequest(baseRequest, campaignId, dataPoint, timezone)
        var response: MapBuilder?
        try {
            val builder = RequestFactory.newRequest(
                RequestFactory.baseUriBuilder().appendEncodedPath("v1/sdk-trigger/user-in-segment").build(),
                2,
                request.appId as String
            )
            val payload = request.payload
            // campaign_id and query_params, with device_tz added, are put into the request's
            // payload object, which then becomes the body.
            payload.put("campaign_id", request.campaignId)
            val params = request.defaults.queryParams as JsonBuilder
            val deviceTimezone = request.timezone
            (params.json as JSONObject).put("device_tz", deviceTimezone)
            payload.put("query_params", params.json as JSONObject)
            builder.body = payload
            val httpRequest = builder.build()
            response = RestClient(httpRequest).execute()
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_ApiManager uisRequest() : ", e)
            response = null
        }
        val result: SegmentResult = try {
            if (response != null && response.code == 200 && !TextUtil.isBlank(response.body as String?)) {
                val json = JSONObject(response.body as String?)
                // Missing flags read as false and a missing payload as an empty JSONObject, so a
                // 200 response whose body is just an empty object yields SegmentResponse(false,
                // false, empty object).
                val userInSegment = json.optBoolean("user_in_segment", false)
                val showNotification = json.optBoolean("show_notification", false)
                val payload = json.optJSONObject("payload")
                val data = payload ?: JSONObject()
                SegmentResult(true, SegmentResponse(userInSegment, showNotification, data))
            } else {
                SegmentResult()
            }
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_ResponseParser parseUisResponse() : ", e)
            SegmentResult()
        }
        // Only a successful result's data is handed out; every failure path ends in null.
        if (result.isSuccess) {
            return result.data
        }
        return null
    }

    /**
     * Picks the campaign to show for the event. Candidates come ordered by priority and last
     * update, and the first one that passes CampaignEvaluator.canShow and the attribute condition
     * is returned. Null means there was no candidate, none passed, or an error occurred.
     */
    public fun getCampaignToShow(event: TrackingEvent): ConsumerAdapter? {
        try {
            val name = event.name
            val campaigns = getCampaignsForEvent(name)
            if (campaigns.isEmpty()) {
                return null
            }
            Logger.verbose("RTT_1.2.00_RttRepository getCampaignToShow() : Campaigns for event " + campaigns)
            // The last sync time and the current time are read once and used for every candidate.
            val lastSyncTime = (first as LocalRepository).getLastSyncTime()
            val currentTime = System.currentTimeMillis()
            for (campaign in campaigns as List<ConsumerAdapter>) {
                if (!CampaignEvaluator.canShow(campaign, lastSyncTime, currentTime) || !hasConditionSatisfied(event, campaign)) {
                    continue
                }
                return campaign
            }
            Logger.verbose("RTT_1.2.00_RttRepository getCampaignToShow() : Did not find a valid campaign.")
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_RttRepository getCampaignToShow() : ", e)
        }
        return null
    }

    /**
     * Lists the active campaigns triggered by this event name, highest priority first and then
     * newest update. A failed query or mapping gives an empty list, never null.
     */
    public fun getCampaignsForEvent(eventName: String): List<*> {
        val repository = first as LocalRepository
        var campaigns: List<*> = emptyList<Any?>()
        var cursor: Cursor? = null
        try {
            val storage = repository.storage as TriggerStorage
            val columns = TriggerColumns.ALL
            val selectionArgs = arrayOf(eventName, "active")
            val dao = storage.dao as BaseDao
            try {
                cursor = (dao.helper as DatabaseHelper).readableDatabase
                    .query(
                        "DEVICE_TRIGGERS", columns, "event_name = ? AND status = ?", selectionArgs, null, null,
                        "priority DESC, last_updated_time DESC", null
                    )
            } catch (e: Exception) {
                Logger.error("Core_BaseDao query() : ", e)
            }
            // A failed query leaves cursor null and the empty default is returned; finally still
            // runs, with nothing to close.
            if (cursor == null) {
                return campaigns
            }
            campaigns = CampaignMapper.listFromCursor(cursor)
        } catch (e: Exception) {
            Logger.error("RTT_1.2.00_LocalRepositoryImpl getCampaignsForEvent() : ", e)
        } finally {
            cursor?.close()
        }
        return campaigns
    }

    public companion object {
        /**
         * Evaluates the campaign's trigger condition against the event attributes after
         * ButtonSection.transformAttributes reshapes them. Any exception counts as not satisfied,
         * so a malformed condition or attribute set never lets the campaign through.
         */
        @JvmStatic
        public fun hasConditionSatisfied(event: TrackingEvent, campaign: ConsumerAdapter): Boolean {
            return try {
                val attributes = ButtonSection.transformAttributes(event.attributes)
                Logger.verbose(
                    "RTT_1.2.00_RttRepository hasConditionSatisfied() : condition: " + campaign.trigger.condition +
                        " \n attributes: " + attributes
                )
                ConditionEvaluator(campaign.trigger.condition, attributes).evaluate()
            } catch (e: Exception) {
                Logger.error("RTT_1.2.00_RttRepository hasConditionSatisfied() : ", e)
                false
            }
        }

        /**
         * Shows an in-app by calling InAppController.j, but only when the in-app module is enabled
         * and the controller's h() check passes. If h() returns false, c is set to true and j is
         * not called; all errors are logged and swallowed.
         */
        @JvmStatic
        public fun showInApp(context: Context) {
            try {
                Logger.verbose("InApp_5.2.2_MoEInAppHelper showInApp() : Inside showInApp() will try to show in-app if possible.")
                val config = SdkConfig.getConfig()
                if (!InAppInjector.repository(context, config).isModuleEnabled()) {
                    Logger.verbose("InApp_5.2.2_MoEInAppHelper showInApp() : InApp Module is disabled. Cannot show in-app.")
                    return
                }
                val controller = InAppController.getInstance()
                if (!controller.h()) {
                    Logger.verbose("InApp_5.2.2_MoEInAppHelper showInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.")
                    InAppController.getInstance().c = true
                    return
                }
                Logger.verbose("InApp_5.2.2_MoEInAppHelper showInApp() : Will try to show in-app")
                InAppController.getInstance()
                InAppController.j(context)
            } catch (e: Exception) {
                Logger.error("InApp_5.2.2_MoEInAppHelper showInApp() : ", e)
            }
        }

        /**
         * Makes the same checks as showInApp, but sets d instead of c when h() returns false, and
         * calls k instead of j.
         */
        @JvmStatic
        public fun getSelfHandledInApp(context: Context) {
            try {
                Logger.verbose("InApp_5.2.2_MoEInAppHelper getSelfHandledInApp() : Inside getSelfHandledInApp() will try to return in-app if possible.")
                val config = SdkConfig.getConfig()
                if (!InAppInjector.repository(context, config).isModuleEnabled()) {
                    Logger.verbose("InApp_5.2.2_MoEInAppHelper getSelfHandledInApp() : InApp Module is disabled. Cannot show in-app.")
                    return
                }
                val controller = InAppController.getInstance()
                if (!controller.h()) {
                    Logger.verbose("InApp_5.2.2_MoEInAppHelper getSelfHandledInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.")
                    InAppController.getInstance().d = true
                    return
                }
                Logger.verbose("InApp_5.2.2_MoEInAppHelper getSelfHandledInApp() : Will try to return self handled in-app.")
                InAppController.getInstance()
                InAppController.k(context)
            } catch (e: Exception) {
                Logger.error("InApp_5.2.2_MoEInAppHelper getSelfHandledInApp() : ", e)
            }
        }
    }
}

/**
 * More library roles moved unchanged out of CampaignRepository: CameraX's UseCaseAttachState (variant 10: the
 * cameraId constructor, updateSessionConfig, getActiveAndAttachedBuilder, getAttachedSessionConfigs) and camera-info map
 * (variant 2), an ExoPlayer subtitle (the CueSource supertype: getNextEventIndex, getEventTime, getCues, getEventCount),
 * a Realtime Database compound hash (variant 26: getHashes, getPosts) and a storage reference (variant 8, the uri
 * constructor). No file builds these variants, types a CampaignRepository as a CueSource or calls these members on it;
 * this file stays out of the build.
 * Moved likewise later: the constraint JSON roles (variant 22's vertical anchor, the companion's linkTo, the
 * ChainStyle setValue delegate), the Realtime Database write (writeValue, onRequestResult: the RequestResultListener
 * supertype), the Tasks Continuation then() of a messenger RPC and the ScopedAction apply; nothing calls them.
 * And the in-app listener holder (variant 0: the variant constructor and the companion's instance/getInstance), which
 * only the posted task 8 of DispatchLibraryRunnable (stays out) reaches.
 */
public class CampaignRepositoryLibraryRoles : CueSource, Continuation<Any?, Any?>, ScopedAction,
    RequestResultListener {

    /**
     * Fixed by the constructor used; each role's members assume the types that its constructor put
     * into first and second.
     */
    public val variant: Int
    /**
     * What this holds depends on the role, as each member's cast shows: for example, the posts for
     * variant 26, the camera id for variant 10 and the container object for variant 22.
     */
    public var first: Any? = null
    /**
     * Second role slot: the hashes for variant 26, the source Uri for 8, the shared Utility for 2,
     * the use-case map for 10 and the anchor name for 22. The subtitle members read it as the
     * event-time array.
     */
    public var second: Any? = null

    /**
     * Requires exactly one post fewer than hashes: 3 hashes need 2 posts, and 3 hashes with 3
     * posts throw IllegalArgumentException before any field is set.
     */
    public constructor(hashes: List<*>, posts: ArrayList<*>) {
        variant = 26
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        first = posts
        second = hashes
    }

    /**
     * The source uri is kept in second and the default base in first; the path built below starts
     * as base/b/authority.
     */
    public constructor(uri: Uri) {
        variant = 8
        second = uri
        val base = StorageEndpoints.DEFAULT_BASE
        first = base
        val authority = uri.authority
        val builder = base.buildUpon().appendPath("b").appendEncodedPath(authority)
        // The o and path segments are appended only when the normalized path is neither empty nor
        // a lone slash.
        val path = SlashUtil.normalize(uri.path)
        (if (path.length > 0 && "/" != path) builder.appendPath("o").appendPath(path) else builder).build()
    }

    /**
     * Builds one CameraInfoEntry per id into a HashMap keyed by id; all entries share the single
     * Utility(1) held in second.
     */
    @Throws(CameraUnavailableException::class)
    public constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<*>) {
        variant = 2
        val utility = Utility(1)
        first = HashMap<Any?, Any?>()
        second = utility
        // A passed CameraManagerAccess is reused; any other value, including null, makes a new one
        // from the context and the main-thread handler.
        val manager = if (cameraManager is CameraManagerAccess) cameraManager
        else CameraManagerAccess.from(context, MainThread.handler())
        for (id in cameraIds as LinkedHashSet<String>) {
            val info = CameraInfoEntry(context, id, manager, second as Utility)
            (first as HashMap<Any?, Any?>)[id] = info
        }
    }

    /**
     * Returns a read-only view over the stored hashes list; callers cannot change it through this
     * view.
     */
    public fun getHashes(): List<*> {
        return Collections.unmodifiableList(second as List<*>)
    }

    public fun getPosts(): List<*> {
        return Collections.unmodifiableList(first as ArrayList<*>)
    }

    /**
     * first keeps the camera id for logs; second maps use-case names to AttachInfo in insertion
     * order.
     */
    public constructor(cameraId: String) {
        variant = 10
        second = LinkedHashMap<Any?, Any?>()
        first = cameraId
    }

    /**
     * Replaces the session config of a known use case while carrying over its attached and active
     * flags; an unknown name is ignored rather than added. Putting an existing key again keeps its
     * place in the LinkedHashMap.
     */
    public fun updateSessionConfig(useCaseName: String, config: SessionSettings) {
        val entries = second as LinkedHashMap<String, AttachInfo>
        if (!entries.containsKey(useCaseName)) {
            return
        }
        val info = AttachInfo(config)
        val oldInfo = entries[useCaseName] as AttachInfo
        info.attached = oldInfo.attached
        info.active = oldInfo.active
        entries[useCaseName] = info
    }

    /**
     * Returns the index that ArraySearch.ceilIndex finds for timeUs in the event-time array,
     * except that an index at or past the array's end becomes -1.
     */
    public override fun getNextEventIndex(timeUs: Long): Int {
        val times = second as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Adds the config of every entry whose attached flag is set, in map order, and logs their
     * names with the camera id; the active flag is not consulted.
     */
    public fun getActiveAndAttachedBuilder(): ConfigValidator {
        val validator = ConfigValidator()
        val names = ArrayList<String>()
        for (entry in (second as LinkedHashMap<*, *>).entries) {
            val info = entry.value as AttachInfo
            if (info.attached) {
                validator.add(info.config)
                names.add(entry.key as String)
            }
        }
        AboutUsNavigator.debug("UseCaseAttachState", "All use case: " + names + " for camera: " + (first as String))
        return validator
    }

    /**
     * Both bounds are checked, so index must lie between 0 and the event count minus one; anything
     * else throws IllegalArgumentException.
     */
    public override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = second as LongArray
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Uses the same selection as getActiveAndAttachedBuilder, but returns it as a fresh read-only
     * collection instead of adding it to a validator.
     */
    public fun getAttachedSessionConfigs(): Collection<*> {
        val configs = ArrayList<Any?>()
        for (entry in (second as LinkedHashMap<*, *>).entries) {
            if ((entry.value as AttachInfo).attached) {
                configs.add((entry.value as AttachInfo).config)
            }
        }
        return Collections.unmodifiableCollection(configs)
    }

    /**
     * first holds the cues, parallel to the event times in second. The floor index for timeUs
     * picks the cue, and both -1 and CueItem.EMPTY give an empty list. With times 0, 1000 and
     * 2000, an index of 1 returns a one-element list holding first[1].
     */
    public override fun getCues(timeUs: Long): List<*> {
        val index = ArraySearch.floorIndex(second as LongArray, timeUs, false)
        if (index != -1) {
            val cue = (first as Array<CueItem>)[index]
            if (cue !== CueItem.EMPTY) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList<Any?>()
    }

    /**
     * Equals the length of the event-time array, which also bounds getEventTime's index.
     */
    public override fun getEventCount(): Int {
        return (second as LongArray).size
    }

    /**
     * Stores the container in first and the anchor name in second; linkTo later reads both to
     * place its array under that name.
     */
    public constructor(index: Int, container: ObjectNode) {
        variant = 22
        first = container
        // Index -1 gives end, 0 gives left and 1 gives right. -2 and every other index keep start,
        // and the others also log an error.
        var name = "start"
        when (index) {
            -2 -> {
            }
            -1 -> name = "end"
            0 -> name = "left"
            1 -> name = "right"
            else -> Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
        }
        second = name
    }

    /**
     * Writes value at the path in second through the SyncRepo in first. The path and value checks
     * and the conversion to plain types run on the calling thread before the TaskRunnable is
     * scheduled.
     */
    public fun writeValue(value: Any?) {
        val priority = OptionsProvider.DEFAULT
        val path = second as DataPath
        Validation.validateWritablePath(path)
        ValueChecker(path).check(value)
        val plainValue = ValueMapper.toPlainTypes(value)
        Validation.validateWritableObject(plainValue)
        // The node carries the default priority from OptionsProvider, and Completions.wrap(null)
        // supplies the completion pair passed to the runnable.
        val node = EnumEntriesKt.nodeFromValue(plainValue, priority)
        val pair = Completions.wrap(null)
        val runnable = TaskRunnable(4, this, node, pair, false)
        (first as SyncRepo).scheduleNow(runnable)
        val task = pair.task as Task<*>
    }

    /**
     * Delegate setter: stores the new ChainStyle in first and writes it, under the property's
     * name, into the container of the ConstrainBlock in second.
     */
    public fun setValue(thisRef: Any?, property: PropertyHandle, value: Any?) {
        val oldValue = first
        first = value
        oldValue as ChainStyle?
        val dimension = value as ChainStyle
        val container = (second as ConstrainBlock).container
        val name = (property as kotlin.jvm.internal.d_2).getName()
        val min = dimension.min
        val noMin = min.fixed == null && min.token == null
        val current = dimension.value
        val max = dimension.max
        val element: ElementNode
        // With neither min nor max set, the plain value element is written. Otherwise an object
        // holds value plus only the bounds that are set. Example: no min and a fixed max give an
        // object with max and value keys.
        if (noMin && max.fixed == null && max.token == null) {
            element = current.toElement()
        } else {
            val node: ContainerNode = ObjectNode(CharArray(0))
            if (min.fixed != null || min.token != null) {
                node.put("min", min.toElement())
            }
            if (max.fixed != null || max.token != null) {
                node.put("max", max.toElement())
            }
            node.put("value", current.toElement())
            element = node
        }
        container.put(name, element)
    }

    /**
     * Turns the code and message into an error, logs a warning for a failed persisted write, then
     * reports completion to the target's listener with its path.
     */
    public override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = SyncRepo.errorFromCode(errorCode, errorMessage)
        val target = first as WriteTarget
        val path = target.path
        val repo = second as SyncRepo
        SyncRepo.warnIfWriteFailed(repo, "Persisted write", path, error)
        SyncRepo.callOnComplete(repo, target.listener, target.path, error)
    }

    /**
     * Passes scope and value straight to the Function2 stored in first and returns its result.
     */
    public override fun apply(scope: ActionScope, value: Any?): Any? {
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * When the task succeeded with a Bundle containing the google.messenger key, sends the Bundle
     * in second through the rpc and returns that task, mapped by BundleContinuation on the direct
     * executor. Any other outcome, including a failed task, returns the original task unchanged.
     */
    public override fun then(task: Task<Any?>): Any? {
        val rpc = first as MessengerRpc
        var current: Task<*> = task
        if (task.isSuccessful) {
            val result = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                current = rpc.send(second as Bundle).onSuccessTask(DirectExecutor.INSTANCE, BundleContinuation.INSTANCE)
            }
        }
        return current
    }

    /**
     * Variant 6 holds a FrameInfo and 18 leaves both slots null. Every other value, including the
     * 0 used by getInstance, gets an empty ListenerRegistry and LinkedHashSet.
     */
    public constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            6 -> {
                first = FrameInfo()
                second = null
            }
            18 -> {
            }
            else -> {
                first = ListenerRegistry(0)
                second = LinkedHashSet<Any?>()
            }
        }
    }

    public companion object {
        /**
         * Shared instance, filled on the first getInstance call.
         */
        @JvmField
        public var instance: CampaignRepositoryLibraryRoles? = null

        /**
         * Creates the instance with double-checked locking under the CampaignRepository class
         * lock: concurrent first calls build a single variant-0 instance, and later calls skip the
         * lock.
         */
        @JvmStatic
        public fun getInstance(): CampaignRepositoryLibraryRoles {
            var current = instance
            if (current == null) {
                synchronized(CampaignRepository::class.java) {
                    current = instance
                    if (current == null) {
                        current = CampaignRepositoryLibraryRoles(0)
                    }
                    instance = current
                }
            }
            return current!!
        }

        // bit 2 of the mask selects the default margin
        @JvmStatic
        public fun linkTo(scope: CampaignRepositoryLibraryRoles, anchor: HorizontalAnchor, margin: Float, mask: Int) {
            // The scope must come from the variant-22 constructor, since its container and anchor
            // name are cast from first and second. Example: margin 8 with mask 2 writes a margin
            // of 0, while mask 0 keeps 8.
            var marginValue = margin
            if ((mask and 2) != 0) {
                marginValue = 0f
            }
            // The gone margin is always written as 0.
            val goneMargin = 0f
            val index = anchor.index
            var side = "start"
            // Only -1, 0 and 1 change the side here. Every other index keeps "start", and values
            // other than -2, -1, 0 and 1 also log an error.
            when (index) {
                -2 -> {
                }
                -1 -> side = "end"
                0 -> side = "left"
                1 -> side = "right"
                else -> Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
            }
            // Builds the entry stored under the anchor name as target id, side, margin and gone
            // margin; for example, anchor id 5 at index 1 with margin 8 gives 5, right, 8, 0.
            val array: ContainerNode = ArrayNode(CharArray(0))
            array.add(StringNode.of(anchor.id.toString()))
            array.add(StringNode.of(side))
            array.add(NumberNode(marginValue))
            array.add(NumberNode(goneMargin))
            (scope.first as ObjectNode).put(scope.second as String, array)
        }
    }
}
