/*
 * Attaches an in-app view to the activity's root layout and then does the follow-up work for that
 * display. If the campaign has a dismiss interval, it schedules an AsyncWorkTask of type 0 to
 * remove the view later. When the run is not for a configuration change, it also records the
 * campaign as the last one shown (embedded templates excepted) and tracks the shown event. It then
 * submits a unique job for the campaign and posts a DismissibleDialogOwner with the campaign's
 * info.
 */
package app.inapp.tasks

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.internal.InAppController
import app.device.ApiClient
import format.InAppTypeNames
import info.CampaignInfo
import jobs.ActivityFinisher
import logging.Logger2
import payload.CampaignPayload
import app.task.TaskManager

/**
 * Handles adding the view to the decor view and performing the tasks that are required
 * after view is shown.
 *
 * @suppress
 */
class InAppViewTask(
    val controller: InAppController,
    val activity: Activity,
    val view: View,
    val campaign: CampaignPayload,
    val isConfigChange: Boolean
) : Runnable {

    override fun run() {
        // The root view of the content view is cast to FrameLayout and becomes the parent of the
        // in-app. Views must be added on the thread that owns the hierarchy, so run() is expected
        // to run there.
        val root: FrameLayout = activity.window.decorView.findViewById<View>(android.R.id.content)
            .rootView as FrameLayout
        root.addView(view)
        controller.e = true
        // The interval is multiplied by 1000 as seconds: an interval of 5 schedules the removal
        // after 5000 ms. An interval of zero or less schedules nothing.
        if (campaign.getDismissInterval() > 0L) {
            Logger2.debug("InApp_5.2.3_InAppController autoDismissInAppIfRequired() : adding auto dismiss to campaign: " + campaign.getCampaignId())
            // These positions map to the type 0 roles in AsyncWorkTask: controller, root layout,
            // view, campaign and activity.
            val autoDismissRunnable = AsyncWorkTask(controller, root, view, campaign, activity, 0)
            controller.j = autoDismissRunnable
            controller.f.postDelayed(autoDismissRunnable, campaign.getDismissInterval() * 1000L)
        }
        // When isConfigChange is true, only the attachment and the auto-dismiss scheduling above
        // take place.
        if (!isConfigChange) {
            val context = activity.applicationContext
            val handler = ConfigurationChangeHandler.instance ?: synchronized(ConfigurationChangeHandler::class.java) {
                val instance = ConfigurationChangeHandler.instance ?: ConfigurationChangeHandler()
                ConfigurationChangeHandler.instance = instance
                instance
            }
            try {
                // Embedded templates are only logged and are not stored as the last shown
                // campaign.
                if (campaign.getTemplateType() == "EMBEDDED") {
                    Logger2.debug(
                        "InApp_5.2.2_ConfigurationChangeHandler saveLastInAppShownData() : " + campaign.getCampaignId() +
                            " is an embedded template, not a supported template type."
                    )
                } else {
                    Logger2.debug(
                        "InApp_5.2.2_ConfigurationChangeHandler saveLastInAppShownData() : saving last shown in-app data, in-app type:" +
                            InAppTypeNames.nameOf(campaign.getInAppType()) + ", template type: " + campaign.getTemplateType()
                    )
                    handler.lastShownCampaign = campaign
                    val lastShown = handler.lastShownCampaign as CampaignPayload?
                    Logger2.debug(
                        "InApp_5.2.2_ConfigurationChangeHandler saveLastInAppShownData() : lastShowCampaign: " +
                            lastShown?.getCampaignId() + ' '
                    )
                }
            } catch (e: Exception) {
                Logger2.error("InApp_5.2.2_ConfigurationChangeHandler saveLastInAppShownData() : ", e)
                Logger2.error("InApp_5.2.2_ConfigurationChangeHandler saveLastInAppShownData() : exception encountered, resetting data")
                // After any error while saving, the stored campaign is cleared so that partial
                // data is not kept.
                handler.lastShownCampaign = null
            }
            // Fire an event for InApp Shown
            val campaignId = campaign.getCampaignId()
            val campaignName = campaign.getCampaignName()
            val campaignContext = campaign.getCampaignContext()
            // The shown event uses the same campaign attributes as the auto-dismiss event.
            val evt = ApiClient(11)
            LoadNotificationsCoroutine.addCampaignAttributes(evt, campaignId, campaignName, campaignContext)
            evt.build()
            MoEHelper.getInstance(context).m("MOE_IN_APP_SHOWN", evt)
            val taskManager = TaskManager.instance ?: synchronized(TaskManager::class.java) {
                val instance = TaskManager.instance ?: TaskManager(0)
                TaskManager.instance = instance
                instance
            }
            // The job is built from the application context and the campaign id and submitted as a
            // unique job.
            taskManager.submitUniqueJob(
                ActivityFinisher.createJob(
                    1,
                    context,
                    campaign.getCampaignId()
                )
            )
            val shownCampaignId = campaign.getCampaignId()
            val shownCampaignName = campaign.getCampaignName()
            val shownCampaignContext = campaign.getCampaignContext()
            val campaignInfo = CampaignInfo(shownCampaignContext, shownCampaignId, shownCampaignName)
            // The DismissibleDialogOwner, created with kind 1, receives the controller and the
            // shown campaign's context, id and name.
            controller.f.post(DismissibleDialogOwner(controller, campaignInfo, 1))
        }
    }
}
