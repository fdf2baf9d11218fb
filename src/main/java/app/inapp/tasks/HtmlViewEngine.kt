/*
 * Builds the container for an HTML in-app campaign after downloading its asset files in parallel
 * and waiting for every download task to finish. If fewer files arrive than were listed, a failure
 * is tracked and no new view is built. Otherwise a focusable RelativeLayout sized to the device is
 * created, and a UI-thread task receives the engine, the campaign's html directory and the layout.
 * Focus and key listeners are then attached, and the layout is kept in the layout field and
 * returned.
 */
package app.inapp.tasks

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import campaign.CampaignData
import app.core3.CoreUtils
import creation.ViewCreationMeta
import display.ScreenDimensions
import engine.BaseViewEngine
import app.core.MoEngageFileManager
import html.HtmlCampaignPayload
import images.InAppImageManager
import app.inapp.view.InAppKeyListener
import logging.Logger2
import tracking.CallTarget
import profile.UiRunnable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class HtmlViewEngine(
    val activity: Activity,
    val payload: HtmlCampaignPayload,
    meta: ViewCreationMeta,
): BaseViewEngine(activity, payload, meta) {

    val logTag = "InApp_5.2.2_HtmlViewEngine"
    var layout: RelativeLayout? = null
    val statusBarHeight = meta.statusBarHeight
    val deviceDimensions = meta.deviceDimensions as ScreenDimensions

    fun createInAppView(): View? {
        Logger2.debug("$logTag createInApp() : Will try to create in-app view for campaign-id: ${payload.campaignId}")
        Logger2.debug("$logTag createInApp() : Device Dimensions: $deviceDimensions, Status Bar statusBarHeight: $statusBarHeight")
        payload.htmlAssets?.let { assets ->
            val files = assets.files
            val imageManager = InAppImageManager(activity)
            val campaignId = payload.campaignId
            Logger2.debug("InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : downloading files for campaignId: $campaignId")
            // One-element array so the submitted tasks can share a count by reference; the check
            // below compares it with the number of listed files.
            val downloaded = intArrayOf(0)
            // Gives at least five threads and one per file above that: 3 files get 5 threads, 8
            // files get 8.
            val service = Executors.newFixedThreadPool(maxOf(files.size, 5))
            try {
                val latch = CountDownLatch(files.size)
                for (entry in files.entries) {
                    service.submit(AssetDownloadTask(imageManager, campaignId, entry, downloaded, latch, 2))
                }
                // Blocks the calling thread until the latch reaches zero; with no files the latch
                // starts at zero, so this returns at once and the count check passes.
                latch.await()
            } catch (e: Exception) {
                Logger2.logException("InApp_5.2.3_InAppImageManager downloadAndSaveHtmlAssets() : ", e)
            } finally {
                service.shutdown()
            }
            if (downloaded[0] != files.size) {
                // Shared tracker, created on first use
                val tracker = CallTarget.instance ?: synchronized(CallTarget::class.java) {
                    // Reads instance again under the lock so that two racing callers install only
                    // one tracker.
                    val created = CallTarget.instance ?: CampaignStatsTracker(0.toByte(), 0)
                    CallTarget.instance = created
                    created
                }
                tracker.trackFailure(campaignPayload as CampaignData, CoreUtils.getCurrentTime(), "IMP_FILE_DWNLD_FLR")
                Logger2.error("$logTag downloadAssets() : can't create in-app, download assets failed.")
                // Returns the field unchanged, which is null unless an earlier call built a
                // layout.
                return layout
            }
        }
        RelativeLayout(activity).apply {
            id = 20001
            layoutParams = RelativeLayout.LayoutParams(deviceDimensions.width, deviceDimensions.height)
            val path = MoEngageFileManager(activity, 1).getFilePath("${payload.campaignId}/html", "")
            activity.runOnUiThread(UiRunnable(this@HtmlViewEngine, path, this, 15))
            isClickable = true
            // These focus settings let the layout take focus right away, so the key listener set
            // below receives key events.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            onFocusChangeListener = FocusChangeDelegate(this@HtmlViewEngine, 0)
            setOnKeyListener(InAppKeyListener(this@HtmlViewEngine, 2))
            layout = this
        }
        return layout
    }
}
