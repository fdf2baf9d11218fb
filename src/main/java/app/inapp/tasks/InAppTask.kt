/*
 * Runs one in-app or compliance job on a worker, chosen by an integer type. Types 0 and 1 check
 * whether an in-app may be shown, pick an eligible campaign from the stored self-handled or
 * general list, and fetch its payload through the repository. For a self-handled payload with a
 * listener, type 0 posts its delivery; type 1 passes the campaign and payload to the controller.
 * Type 2 saves and uploads stats, type 3 removes the advertising id, and any other value stores
 * the device identifier tracking preference. Shared helpers are created lazily under a class lock
 * the first time they are needed.
 */
package app.inapp.tasks

import android.content.Context
import campaign.CampaignData
import com.midarix.blibli.mta.base.root.core.base.DispatchRunnable
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.internal.InAppController
import biometric.crypto.AnalyticsEventFactory
import config.SdkConfig
import core.CoreInstanceProvider
import app.room.dao.SettingsDao
import json.JsonUtils
import logging.Logger2
import model.SelfHandledCampaignPayload
import preferences.SharedPrefHelper
import repository.BundleUtils
import repository.ErrorRepository
import request.CampaignRequest
import stats.StatsHandlerHolder
import storage.LocalRepository
import app.ui.util.BundleKt
import app.ui.util.ListFactory

/**
 * Runs one of the in-app or compliance jobs, selected by [type].
 *
 * @suppress
 */
class InAppTask : Runnable {
    /**
     * Values 0 to 3 select their own branches, and any other value falls through to the preference
     * branch.
     */
    val type: Int
    val context: Context

    constructor(context: Context, type: Int) {
        this.type = type
        this.context = context
    }

    /**
     * The event factory is not read; this constructor always selects type 3.
     */
    constructor(eventFactory: AnalyticsEventFactory, context: Context) {
        this.type = 3
        this.context = context
    }

    override fun run() {
        when (type) {
            // Shows the eligible self-handled campaign.
            0 -> {
                // Types 0 to 3 catch every exception and only log it, so a failure never leaves
                // run().
                try {
                    Logger2.debug("InApp_5.2.2_ShowSelfHandledInApp show() : started execution")
                    val controller = InAppController.f()
                    // Here the repository is built before the showing gate is checked. When the
                    // gate is closed, the branch returns without a log line.
                    val repository = RecreateWebViewCoroutine.getRepository(context, SdkConfig.getConfig())
                    val localRepository = repository.localRepository as ErrorRepository
                    if (!LoadNotificationsCoroutine.canShowInApp(context)) {
                        return
                    }
                    // Only self-handled campaigns are taken from the delegate in this branch.
                    val campaigns = (repository.delegate as SettingsDao).selfHandledCampaigns as List<*>
                    if (campaigns.isEmpty()) {
                        Logger2.debug("InApp_5.2.2_ShowSelfHandledInApp show() : No active campaigns to show")
                        return
                    }
                    val globalState = localRepository.getGlobalState()
                    MoEHelper.getInstance(context)
                    // A campaign is chosen using the global state and the current screen. A null
                    // result ends the branch with no log line and no fetch.
                    val campaign = BundleUtils.getEligibleCampaign(
                        campaigns,
                        globalState,
                        LoadNotificationsCoroutine.getCurrentScreen(context)
                    )
                    if (campaign != null) {
                        val meta: CampaignData = campaign.meta
                        Logger2.debug("InApp_5.2.2_ShowSelfHandledInApp show() : Eligible campaign found: $campaign")
                        val deviceInfo = ListFactory.getDeviceInfo(localRepository.context as Context)
                        val campaignId = meta.campaignId
                        val sessionId = controller.e()
                        MoEHelper.getInstance(context)
                        val campaignContext = meta.campaignContext
                        val orientation = BundleKt.getOrientation(context)
                        val version = meta.version
                        // The request is built from the campaign's metadata, device info from the
                        // local repository's context, and the session value from the controller.
                        // The fetch is keyed by the display control type.
                        val payload = repository.fetchCampaignPayload(
                            CampaignRequest(deviceInfo, campaignId, sessionId, null, campaignContext, orientation, version),
                            meta.displayControl.type
                        )
                        if (payload == null) {
                            Logger2.debug("InApp_5.2.2_ShowSelfHandledInApp show() : Campaign Payload is empty. Cannot show campaign.")
                            return
                        }
                        val selfHandledPayload = payload as SelfHandledCampaignPayload
                        // With no listener, nothing is dispatched, but the completion line is
                        // still logged.
                        if (selfHandledPayload.getListener() != null) {
                            controller.f.post(DispatchRunnable(selfHandledPayload, 8))
                        }
                        Logger2.debug("InApp_5.2.2_ShowSelfHandledInApp show() : execution completion")
                    }
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_ShowSelfHandledInApp show() : ", e)
                }
            }
            // Shows the eligible general campaign.
            1 -> {
                try {
                    val controller = InAppController.f()
                    Logger2.debug("InApp_5.2.2_ShowInApp show() : started execution")
                    // Unlike type 0, this branch checks the gate before it builds the repository.
                    if (!LoadNotificationsCoroutine.canShowInApp(context)) {
                        return
                    }
                    val repository = RecreateWebViewCoroutine.getRepository(context, SdkConfig.getConfig())
                    val localRepository = repository.localRepository as ErrorRepository
                    // The sync check runs before the general campaign list is read.
                    InAppSyncHelper.syncIfRequired(context)
                    val campaigns = (repository.delegate as SettingsDao).generalCampaigns as List<*>
                    if (campaigns.isEmpty()) {
                        Logger2.debug("InApp_5.2.2_ShowInApp show() : No active campaigns to show")
                        return
                    }
                    val globalState = localRepository.getGlobalState()
                    MoEHelper.getInstance(context)
                    // The elvis return ends the branch silently when no campaign is eligible.
                    val campaign = BundleUtils.getEligibleCampaign(
                        campaigns,
                        globalState,
                        LoadNotificationsCoroutine.getCurrentScreen(context)
                    ) ?: return
                    val meta: CampaignData = campaign.meta
                    Logger2.debug("InApp_5.2.2_ShowInApp show() : Eligible campaign found: $campaign")
                    val deviceInfo = ListFactory.getDeviceInfo(localRepository.context as Context)
                    val campaignId = meta.campaignId
                    val sessionId = controller.e()
                    MoEHelper.getInstance(context)
                    val campaignContext = meta.campaignContext
                    val orientation = BundleKt.getOrientation(context)
                    val version = meta.version
                    val payload = repository.fetchCampaignPayload(
                        CampaignRequest(deviceInfo, campaignId, sessionId, null, campaignContext, orientation, version),
                        meta.displayControl.type
                    )
                    if (payload == null) {
                        Logger2.debug("InApp_5.2.2_ShowInApp show() : Campaign Payload is empty. Cannot show campaign.")
                        return
                    }
                    // The controller receives the context, the chosen campaign and its fetched
                    // payload.
                    controller.b(context, campaign, payload)
                    Logger2.debug("InApp_5.2.2_ShowInApp show() : execution complete")
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_ShowInApp show() : Exception ", e)
                }
            }
            // Saves and uploads the in-app stats.
            2 -> {
                try {
                    val repository = RecreateWebViewCoroutine.getRepository(context, SdkConfig.getConfig())
                    // When stats upload is not allowed, neither saving nor uploading happens. When
                    // it is allowed, stats are saved before the repository upload runs.
                    if (LoadNotificationsCoroutine.canUploadStats(context)) {
                        // The holder is checked once without the lock and again inside it, so
                        // threads racing here end up sharing a single handler.
                        val statsHandler = StatsHandlerHolder.instance ?: synchronized(StatsHandlerHolder::class.java) {
                            val instance = StatsHandlerHolder.instance ?: StatsHandler(0.toByte(), 0)
                            StatsHandlerHolder.instance = instance
                            instance
                        }
                        statsHandler.saveStats(context, SdkConfig.getConfig())
                        repository.uploadStats()
                    }
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_UploadStats upload() : ", e)
                }
            }
            // Removes the stored advertising id.
            3 -> {
                try {
                    // The core repository is built from the current SDK config, and then the
                    // stored advertising id is removed.
                    CoreInstanceProvider.getCoreRepository(context, SdkConfig.getConfig()).removeAdvertisingId()
                } catch (e: Exception) {
                    Logger2.error("Core_ComplianceHelper disableAdIdTracking(): ", e)
                }
            }
            // Stores the device identifier tracking preference.
            else -> {
                // This branch has no catch, so an exception from the repository, the casts or the
                // preference write leaves run().
                val localRepository = CoreInstanceProvider.getCoreRepository(context, SdkConfig.getConfig())
                    .localRepository as LocalRepository
                val repositoryContext = localRepository.context as Context
                val repositoryConfig = localRepository.sdkConfig as SdkConfig
                // On first use the helper is created from the repository's own context and config,
                // and later calls reuse it.
                val preferenceHelper = CoreInstanceProvider.preferenceHelper ?: synchronized(CoreInstanceProvider::class.java) {
                    val instance = CoreInstanceProvider.preferenceHelper
                        ?: SharedPrefHelper(repositoryContext, repositoryConfig)
                    CoreInstanceProvider.preferenceHelper = instance
                    instance
                }
                // The preference is turned into JSON, stored as a string, and written under a
                // fixed key.
                val preference = JsonUtils.androidIdPreferenceToJson().toString()
                preferenceHelper.putString("device_identifier_tracking_preference", preference)
            }
        }
    }
}
