/*
 * Wraps Play Core's AppUpdateManager to run in-app updates. checkForUpdate asks whether an update
 * is available and, if so, startUpdateFlow registers a fresh InAppUpdateListener and launches the
 * immediate or flexible flow from the current activity. The listener calls back into
 * saveUpdateState, createTrackerModel and appUpdateManager, and reads updateListener to unregister
 * itself.
 */
package app.startup3

import android.content.Context
import android.content.IntentSender
import app.seller.dialog.ActivityHolder
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import update.InAppUpdateType
import app.logging3.Logger2 as Logger
import analytics.AppPreferences
import analytics.ConfigRepository
import analytics.SessionPreferences
import app.config2.InAppUpdatePreferences

class InAppUpdateManager(
    val context: Context,
    val activityProvider: ActivityHolder,
    val appPreferences: AppPreferences,
    val appInfo: SessionPreferences,
    val prefStore: ConfigRepository
) {

    /**
     * startUpdateFlow sets this before registering it; reading it before the first startUpdateFlow
     * throws UninitializedPropertyAccessException.
     */
    lateinit var updateListener: InAppUpdateListener
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }
    val logger: Logger by lazy { Logger() }

    /**
     * Only "forceUpdate" maps to IMMEDIATE; every other value, including null and "inAppUpdate",
     * maps to FLEXIBLE. If the task fails or no update is available, nothing happens.
     */
    fun checkForUpdate(updateType: String?) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        logger.info("check for in-app update")

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val type = if (updateType == "forceUpdate") InAppUpdateType.IMMEDIATE else InAppUpdateType.FLEXIBLE
                // The task is passed rather than its result. It has completed by the time this
                // success listener runs, so reading result in startUpdateFlow does not throw.
                startUpdateFlow(appUpdateInfoTask, type)
            }
        }
    }

    fun createTrackerModel(type: InAppUpdateType, status: String): TrackerModel {
        val session = appInfo
        // The status goes into errorType, and isInteraction is always "false" here.
        return TrackerModel(
            "inAppUpdate", session.getPartnersUserId(), session.getBusinessPartnerCode(),
            errorType = status,
            customParams = listOf("updateType" to type.value, "isInteraction" to false.toString())
        )
    }

    fun saveUpdateState(status: Boolean, type: InAppUpdateType) {
        // Progress and type are both recorded on the same InAppUpdatePreferences object. The
        // listener calls this with true on INSTALLING and with false on FAILED, CANCELED and
        // UNKNOWN.
        val rawPreference = prefStore.source as InAppUpdatePreferences
        rawPreference.isUpdateInProgress = status

        val rawTypePreference = prefStore.source as InAppUpdatePreferences
        rawTypePreference.updateType = type.value
    }

    fun startUpdateFlow(appUpdateInfo: Task<AppUpdateInfo>, updateType: InAppUpdateType) {
        // The listener is registered before the flow launches, and it stays registered even when
        // no activity is available below.
        updateListener = InAppUpdateListener(this, updateType)
        appUpdateManager.registerListener(updateListener)
        val updateTypeStr = updateType.value
        // Types are compared by their value strings; the two branches differ only in update
        // options and request code.
        if (updateTypeStr == InAppUpdateType.IMMEDIATE.value) {
            logger.info("Show immediate in-app update dialog")
            // With no current activity, nothing is launched.
            activityProvider.currentActivity()?.let { activity ->
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo.result,
                        activity,
                        AppUpdateOptions.defaultOptions(1),
                        20001
                    )
                } catch (e: IntentSender.SendIntentException) {
                    logger.error("Failed on start immediate update: ${e.message}", e)
                }
            }
        } else if (updateTypeStr == InAppUpdateType.FLEXIBLE.value) {
            logger.info("Show flexible in-app update dialog")
            activityProvider.currentActivity()?.let { activity ->
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo.result,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                        20002
                    )
                } catch (e: IntentSender.SendIntentException) {
                    logger.error("Failed on start flexible update: ${e.message}", e)
                }
            }
        }
    }

}
