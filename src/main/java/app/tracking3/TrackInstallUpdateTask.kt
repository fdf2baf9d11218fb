/*
 * Runs as a unique background task that reports an app install or update event with the current
 * app version code, then hands that version to the SDK registry. trackedStatus 1 selects the
 * install path and 2 the update path; any other value sends no event but still reaches the
 * registry call. Nothing runs when remote config is disabled. Exceptions inside the job are logged
 * rather than thrown, and the shared items result is returned, with success set by the track
 * methods once an event is sent.
 */
package app.tracking3

import android.content.Context
import android.content.SharedPreferences
import app.delegate.ActivityTracker
import app.delegate.SdkRegistry
import app.device.ApiClient
import app.logging.Logger2
import app.sdk.SdkConfig
import app.storage.LocalRepository
import app.task.Task2
import app.task.TaskResult
import app.wrapper.TaggedWrapper
import com.moe.pushlibrary.MoEHelper
import core.remoteconfig.RemoteConfigManager2
import java.util.Date

class TrackInstallUpdateTask(context: Context, val trackedStatus: Int) : Task2(context) {

    override fun getTag(): String {
        return INSTALL_UPDATE_TASK
    }

    override fun isUnique(): Boolean {
        return true
    }

    override fun createJob(): TaskResult {

        try {
            Logger2.debug("$TAG execute() : executing task.")

            if (!RemoteConfigManager2.config.enabled) {
                return items as TaskResult
            }

            // The label is used only in the log line; statuses other than 1 and 2 print the
            // literal text null.
            val s: String = when (trackedStatus) {
                1 -> "INSTALL"
                2 -> "UPDATE"
                else -> "null"
            }
            Logger2.debug("$TAG execute() : Tracked App Status: $s")

            // the tracker instance is created on first use
            val activityTracker = ActivityTracker.instance ?: synchronized(ActivityTracker::class.java) {
                ActivityTracker.instance ?: ActivityTracker(0).also { ActivityTracker.instance = it }
            }
            // The version code comes from the tracker's instance for the task context and feeds
            // both events and the registry.
            val appVersion = activityTracker.getOrCreateInstance(content as Context).appVersionCode


            when (trackedStatus) {
                1 -> trackInstall(appVersion)
                2 -> trackUpdate(appVersion)
            }
            val sdkRegistry = SdkRegistry.getRegistry(content as Context, SdkConfig.getInstance())
            // This runs after either branch, including when the event was already tracked earlier.
            sdkRegistry.track(appVersion)

            Logger2.debug("$TAG execute() : completed task.")
        } catch (e: Exception) {
            Logger2.error("$TAG execute() : ", e)
        }

        return items as TaskResult
    }

    fun trackInstall(appVersion: Int) {
        val sdkRegistry = SdkRegistry.getRegistry(content as Context, SdkConfig.getInstance())
        val repository = sdkRegistry.value as LocalRepository
        val repositoryContext = repository.context as Context
        val config = repository.config as SdkConfig
        // the preferences wrapper is created once and cached on the registry
        val pref = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            (SdkRegistry.preferences ?: TaggedWrapper(repositoryContext, config)).also { SdkRegistry.preferences = it }
        }

        // The pref_installed flag makes install a one-time event. It is set only after the event
        // call returns, so a throw there leaves it unset for the next run.
        if ((pref.sharedPreferences as SharedPreferences).getBoolean("pref_installed", false)) {
            Logger2.info("$TAG execute() : Install event is already tracked will not track again.")
            return
        }

        Logger2.debug("$TAG execute() : Will track install.")

        val properties = ApiClient(11)
            .put2(appVersion, "VERSION")
            .put2(11602, "sdk_ver")
            .put2(System.currentTimeMillis(), "INSTALLED_TIME")
            .put2("ANDROID", "os")

        MoEHelper.getInstance(content as Context).m("INSTALL", properties)

        // The registry and preferences are looked up again; once the wrapper is cached, this
        // resolves to the same object as pref.
        val installRepository = SdkRegistry.getRegistry(content as Context, SdkConfig.getInstance()).value as LocalRepository
        val installContext = installRepository.context as Context
        val installConfig = installRepository.config as SdkConfig
        val installPreferences = SdkRegistry.preferences ?: synchronized(SdkRegistry::class.java) {
            (SdkRegistry.preferences ?: TaggedWrapper(installContext, installConfig)).also { SdkRegistry.preferences = it }
        }
        installPreferences.putBoolean("pref_installed", true)
        (items as TaskResult).success = true
    }

    fun trackUpdate(appVersionCode: Int) {
        val sdkRegistry = SdkRegistry.getRegistry(content as Context, SdkConfig.getInstance())
        val trackedAppVersion = (sdkRegistry.value as LocalRepository).versionCode

        // Equality with the stored versionCode means this version was already reported. For
        // example, a stored 41 and a current 42 send UPDATE from 41 to 42.
        if (appVersionCode == trackedAppVersion) {
            Logger2.info("$TAG trackUpdateEventIfRequired() : Update is already tracked for this version.")
            return
        }

        Logger2.debug("$TAG trackUpdateEventIfRequired() : Will track update.")

        val properties = ApiClient(11)
            .put2(trackedAppVersion, "VERSION_FROM")
            .put2(appVersionCode, "VERSION_TO")
            .put2(Date(), "UPDATED_ON")

        MoEHelper.getInstance(content as Context).m("UPDATE", properties)

        (items as TaskResult).success = true
    }

    companion object {
        private const val TAG = "Core_TrackInstallUpdateTask"
        private const val INSTALL_UPDATE_TASK = "INSTALL_UPDATE_TASK"
    }
}
