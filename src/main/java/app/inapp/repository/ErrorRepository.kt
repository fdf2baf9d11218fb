package app.inapp.repository

import android.content.Context
import android.database.Cursor
import app.core.config.SdkConfig
import app.core.dao.BaseDao
import app.core.database.DatabaseHelper
import app.core.db.DbAdapter
import app.core.registry.SdkRegistry
import app.core3.MoEUtils
import app.inapp.CampaignMarshaller
import app.inapp.db.CampaignColumns
import app.inapp.model.StatsBatch
import app.inapp.model.campaign.CampaignEntity
import app.logging3.Logger2
import app.util.wrapper.TaggedWrapper

/**
 * The in-app local repository: the campaigns stored in table INAPP_V3, the stats batches waiting in
 * INAPP_STATS, and the global display state. InAppComponents keeps one in its localRepository slot
 * (context, sdkConfig and dbAdapter are read there and cast by each caller); InAppTask reads the
 * global state and the context from it.
 */
class ErrorRepository(context: Context, sdkConfig: Any?) {

    @JvmField
    val context: Any? = context

    @JvmField
    val sdkConfig: Any? = sdkConfig

    @JvmField
    val dbAdapter: Any? = DbAdapter(context)

    private fun query(table: String, columns: Array<String>?, selection: String?, args: Array<String>?): Cursor? =
        try {
            (((dbAdapter as DbAdapter).baseDao as BaseDao).dbHelper as DatabaseHelper).readableDatabase
                .query(table, columns, selection, args, null, null, null, null)
        } catch (e: Exception) {
            Logger2.error("Core_BaseDao query() : ", e)
            null
        }

    /** Every stored campaign; empty when the query fails. */
    fun getStoredCampaigns(): List<CampaignEntity> = readCampaigns(null, null)

    /** The active campaigns that are not general ones, i.e. those shown on a trigger event. */
    fun getTriggerCampaigns(): List<CampaignEntity> = readCampaigns("status = ?  AND type != ? ", arrayOf("ACTIVE", "general"))

    private fun readCampaigns(selection: String?, args: Array<String>?): List<CampaignEntity> {
        var cursor: Cursor? = null
        return try {
            cursor = query("INAPP_V3", CampaignColumns.PROJECTION, selection, args)
            val campaigns = ArrayList<CampaignEntity>()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    campaigns.add(CampaignMarshaller.campaignFromCursor(cursor))
                } while (cursor.moveToNext())
            }
            campaigns
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl readCampaigns() : ", e)
            emptyList()
        } finally {
            cursor?.close()
        }
    }

    /** Rewrites the stored row of the campaign's id; the number of rows updated, or -1 on failure. */
    fun updateCampaign(campaign: CampaignEntity): Int = try {
        (((dbAdapter as DbAdapter).baseDao as BaseDao).dbHelper as DatabaseHelper).writableDatabase.update(
            "INAPP_V3", CampaignMarshaller.campaignToContentValues(campaign), "campaign_id = ? ",
            arrayOf(campaign.campaignMeta.campaignId)
        )
    } catch (e: Exception) {
        Logger2.error("InApp_5.2.2_LocalRepositoryImpl updateCampaign() : ", e)
        -1
    }

    /** The number of rows deleted, or -1 on failure. */
    fun deleteCampaign(campaignId: String): Int = try {
        (((dbAdapter as DbAdapter).baseDao as BaseDao).dbHelper as DatabaseHelper).writableDatabase
            .delete("INAPP_V3", "campaign_id = ? ", arrayOf(campaignId))
    } catch (e: Exception) {
        Logger2.error("InApp_5.2.2_LocalRepositoryImpl deleteCampaign() : ", e)
        -1
    }

    /** The stats batches written by writeStats2 and not yet uploaded (deleteStatById2 removes them). */
    fun getPendingStatBatches(): List<StatsBatch> {
        var cursor: Cursor? = null
        return try {
            cursor = query("INAPP_STATS", null, null, null)
            val batches = ArrayList<StatsBatch>()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    batches.add(CampaignMarshaller.statFromCursor(cursor))
                } while (cursor.moveToNext())
            }
            batches
        } catch (e: Exception) {
            Logger2.error("InApp_5.2.2_LocalRepositoryImpl getPendingStatBatches() : ", e)
            emptyList()
        } finally {
            cursor?.close()
        }
    }

    /**
     * The global delay that setGlobalDelay stored, the latest show time of the stored campaigns and
     * the current time, all in seconds.
     */
    fun getGlobalState(): InAppGlobalState {
        val preferences = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            val created = SdkRegistry.preferences ?: TaggedWrapper(context as Context, sdkConfig as SdkConfig)
            SdkRegistry.preferences = created
            created
        }
        val lastShowTime = getStoredCampaigns().maxOfOrNull { it.campaignState.lastShowTime } ?: 0L
        return InAppGlobalState(preferences.getLong("in_app_global_delay", 0L), lastShowTime, MoEUtils.currentSeconds())
    }
}

/** What the display rules read: globalDelay, lastShowTime and currentTime, in seconds. */
class InAppGlobalState(val globalDelay: Long, val lastShowTime: Long, val currentTime: Long)
