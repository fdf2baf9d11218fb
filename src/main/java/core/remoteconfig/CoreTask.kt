/*
 * Runs one of three SDK background jobs, chosen by the integer taskType given at construction:
 * loading the stored remote configuration, syncing the configuration with the server, or handling
 * an activity start. The isUnique and taskTag properties and the execute dispatch all switch on
 * the same constant, so a new type must be handled consistently in all three. Configuration work
 * goes through RemoteConfigManager, which holds the loaded configuration that execute then reads
 * through getConfig. For activity starts, the caller must set activity before execute runs;
 * execute notifies the lifecycle manager and passes the activity's class name to trackActivity,
 * which records each name only once.
 */
package core.remoteconfig

import android.app.Activity
import android.content.Context
import config.SdkConfig
import app.device.ApiClient
import lifecycle.ActivityLifecycleManager
import logger.LogManager
import logger.Logger
import storage.ActivityTracker
import storage.SdkRegistry
import task.Task
import app.task.TaskResult
import utils.MoEUtils

internal class CoreTask(context: Context, private val taskType: Int) : Task(context) {

    /**
     * Log prefix fixed once from taskType: it stays null for START_ACTIVITY, whose branch logs
     * with literal strings instead, and SYNC_CONFIG or any unrecognized value gets the config API
     * prefix.
     */
    private val tag: String?

    /**
     * Activity being started, used by [START_ACTIVITY] tasks.
     */
    var activity: Activity? = null

    init {
        tag = when (taskType) {
            START_ACTIVITY -> {
                null
            }
            LOAD_CONFIGURATION_FROM_DISK -> {
                "Core_LoadConfigurationFromDisk"
            }
            else -> {
                "Core_ConfigApiNetworkTask"
            }
        }
    }

    /**
     * Only the two configuration types report unique; START_ACTIVITY and any unrecognized value do
     * not.
     */
    override val isUnique: Boolean
        get() = when (taskType) {
            START_ACTIVITY -> {
                false
            }
            LOAD_CONFIGURATION_FROM_DISK -> {
                true
            }
            SYNC_CONFIG -> {
                true
            }
            else -> {
                false
            }
        }

    /**
     * An unrecognized type falls back to the START_ACTIVITY tag, which matches execute, where such
     * values also run the activity branch.
     */
    override val taskTag: String
        get() = when (taskType) {
            START_ACTIVITY -> {
                START_ACTIVITY_TAG
            }
            LOAD_CONFIGURATION_FROM_DISK -> {
                LOAD_CONFIGURATION_FROM_DISK_TAG
            }
            SYNC_CONFIG -> {
                SYNC_CONFIG_TAG
            }
            else -> {
                START_ACTIVITY_TAG
            }
        }

    override fun execute(): TaskResult {
        return when (taskType) {
            LOAD_CONFIGURATION_FROM_DISK -> {
                try {
                    Logger.v("$tag execute() : Executing Task.")
                    // Load SDK remote configuration
                    RemoteConfigManager.loadConfig(context)
                    // getConfig is read only after loadConfig, so this log and the remote logging
                    // check below see the freshly loaded values rather than the defaults.
                    Logger.v("$tag loadRemoteConfig() : ${RemoteConfigManager.getConfig()}")

                    if (RemoteConfigManager.getConfig().isRemoteLoggingEnabled) {
                        val logManager = LogManager.getInstance()
                        logManager.configureLogging(
                            context,
                            RemoteConfigManager.getConfig()
                        )
                    }

                    val sdkInstance = SdkRegistry.getApiClient(context, SdkConfig.getConfig())

                    val data = sdkInstance.viewModel
                    if (data.isLogsEnabled) {
                        // When the stored data enables logs, logging is forced on at level 5 in
                        // the shared SdkConfig, overriding whatever log settings were configured.
                        SdkConfig.getConfig().logSettings.enabled = true
                        SdkConfig.getConfig().logSettings.logLevel = 5
                    }

                    // Activities already sent are added to the tracked list so they are not tracked again
                    val taggedWrapper = sdkInstance.viewModel
                    val sentActivityList: Set<String>? = taggedWrapper.getLoggedActivity()

                    // A null or empty set is skipped; otherwise every name is marked as tracked,
                    // so trackActivity later returns early for those activities.
                    if (!sentActivityList.isNullOrEmpty()) {
                        ActivityTracker.getInstance().addTrackedActivity(sentActivityList)
                    }
                    Logger.v("$tag execute() : Completed Execution.")
                } catch (e: Exception) {
                    Logger.e("$tag execute() : ", e)
                }
                // This branch never sets isSuccess itself, so the returned result carries whatever
                // taskResult already holds, even after an exception.
                taskResult
            }
            SYNC_CONFIG -> {
                val result: TaskResult = taskResult
                Logger.v("$tag execute() : Executing task.")
                val contextHelper = context
                try {
                    val appId = SdkConfig.getConfig().appId

                    // Without an app id, and below when the SDK status is disabled, the task
                    // returns early with the result untouched and no sync call is made.
                    if (MoEUtils.isEmpty(appId)) {
                        Logger.v("$tag execute() : App id missing cannot make config api call.")
                        return result
                    }
                    val sdkInstance: ApiClient = SdkRegistry.getApiClient(contextHelper, SdkConfig.getConfig())
                    val status = sdkInstance.viewModel.status
                    if (!status.enabled) {
                        Logger.v("$tag execute() : SDK disabled")
                        return result
                    }

                    // Only a successful sync re-reads the stored configuration, so after a failed
                    // sync getConfig keeps serving the previous values and isSuccess is set to
                    // false.
                    val response: Boolean = sdkInstance.syncConfig()
                    if (response) {
                        RemoteConfigManager.loadConfig(contextHelper) // re-loads the config from disk
                    }
                    result.isSuccess = response
                    Logger.v("$tag execute() : Completed execution.")
                } catch (e: Exception) {
                    Logger.e("$tag execute() : ", e)
                }
                result
            }
            else -> {
                val result: TaskResult = taskResult
                val activity = this.activity
                try {
                    Logger.v("Core_ActivityStartTask started execution")

                    // If activity was never set, the !! throws, the catch logs it, and the result
                    // is returned without isSuccess being set to true.
                    val str = activity!!.javaClass.name
                    val activityLifecycleManager =
                            ActivityLifecycleManager.getInstance(context)
                    activityLifecycleManager.onActivityStarted(activity)

                    // Tracking runs after the lifecycle notification, so an exception from
                    // trackActivity also skips the success flag below.
                    trackActivity(str)
                    result.isSuccess = true
                    Logger.v("Core_ActivityStartTask completed execution")
                } catch (e: Exception) {
                    Logger.e("Core_ActivityStartTask execute() : Exception: ", e)
                }
                result
            }
        }

    }

    /**
     * Tracks an activity associated with the SDK
     *
     * @param activityName name of the activity.
     */
    fun trackActivity(activityName: String) {
        // A failure while checking the tracked set is logged and treated as not tracked, so the
        // method goes on to the filter check.
        try {
            // Activities which are already tracked are skipped
            val isDuplicateActivity = ActivityTracker.getInstance().isActivityTracked(activityName)

            if (isDuplicateActivity) {
                return
            }
        } catch (e: Exception) {
            Logger.e("Core_ActivityStartTask isActivityTracked() : ", e)
        }

        val activityFilter = SdkConfig.getConfig().activityFilters

        var isAllowed = true
        val excludedNames: Set<String>? = activityFilter.activityNames
        // Example: with filter names {"SplashActivity"}, the name "SplashActivity" is excluded and
        // not tracked; a null or empty filter set allows every name.
        if (!excludedNames.isNullOrEmpty()) {
            isAllowed = !excludedNames.contains(activityName)
        }


        // The name joins the tracked set only after its states are recorded, so a later start of
        // the same activity stops at the duplicate check above.
        if (isAllowed) {
            MoEUtils.trackActivityStates(context, activityName)
            ActivityTracker.getInstance().addTrackedActivity(activityName)
        }
    }

    companion object {
        /**
         * Values passed as taskType; the string constants below are the matching taskTag values.
         */
        const val START_ACTIVITY = 2
        const val LOAD_CONFIGURATION_FROM_DISK = 1
        const val SYNC_CONFIG = 0

        const val START_ACTIVITY_TAG = "START_ACTIVITY"
        const val SYNC_CONFIG_TAG = "SYNC_CONFIG"
        const val LOAD_CONFIGURATION_FROM_DISK_TAG = "LOAD_CONFIGURATION_FROM_DISK"

    }
}
