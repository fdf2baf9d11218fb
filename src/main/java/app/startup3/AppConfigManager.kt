/*
 * Works out from remotely served version bounds whether the app must, should or may update, and
 * shows the matching prompt. It also hands the startup worker lists to the shared WorkEnqueuer and
 * later enqueues the config workers. applyConfigWorkers must run before runConfigSync, since
 * runConfigSync only enqueues what applyConfigWorkers put into workEnqueuer.configWorkers, and
 * with an empty list it enqueues nothing. Version data flows from processVersionConfig into
 * checkAppVersion, which sets updateType and skipUpdateAppVersion and calls showUpdateDialog.
 * showUpdateDialog then either starts an in-app update check that calls onSkipUpdate, or shows a
 * blocking dialog whose button listener is handed onSkipUpdate. Every access to the enqueuer's
 * shared collections is wrapped in synchronized on that enqueuer.
 */
package app.startup3

import android.app.AlertDialog
import android.os.Build
import applifecycle.ActivityCounter
import com.midarix.blibli.mta.root.core.startup.config.PromoCalendarSyncConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.mtaapi.CylaRiaConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.AddEditProductConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ConfigVersionWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ContactInfoConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.DashboardInfoTickerConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.FbbConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.FeatureVersionCompatibilityConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.FileMimeTypesConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ImageConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ImageGuideLineConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.LogPullerConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.MobileSfsConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.OrderConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.PushNotificationConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigDirectReturnToSellerWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnRejectImageGuidelineConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.CylaRiaRemoteConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.SellerFeedbackConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.StoreInfoConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.UrlsConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.UspImagesConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.VersionConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewPageLoadTrackerConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewUrlConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.siva.GeneralSoundDownloaderWorker
import com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker
import com.midarix.blibli.mta.shared.notification.worker.AutoCancelOrderNotificationChannelWorker
import com.midarix.blibli.mta.shared.notification.worker.GeneralNotificationChannelWorker
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import extensions.orTrue
import app.util4.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging3.Logger2 as Logger
import analytics.AppPreferences
import startup.StartupDependency
import app.update.UpdateClickListener as UpdateButtonClickListener
import app.update.UpdateDialogShowListener
import app.update.UpdateState
import app.work.WorkEnqueuer
import kotlin.reflect.KClass
import androidx.work.WorkManager

class AppConfigManager(
    val appPreferences: AppPreferences,
    val updateState: UpdateState,
    val workEnqueuer: WorkEnqueuer,
    startupDependency: StartupDependency
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so a failed
     * runConfigSync does not stop later calls from launching.
     */
    val coroutineScope = CoroutineScope(SupervisorJob())
    val logger: Logger by lazy { Logger() }
    var updateMessage: String? = null
    /**
     * These bounds are null until processVersionConfig runs, and checkAppVersion reads them
     * through orZero.
     */
    var maxSupportedVersion: Int? = null
    var minSupportedVersion: Int? = null
    /**
     * In-memory copy of the persisted skipUpdateAppVersion preference: checkAppVersion loads it
     * and may raise it to maxSupportedVersion, and onSkipUpdate writes it back. It stays 0 until
     * checkAppVersion takes its middle branch.
     */
    var skipUpdateAppVersion: Int = 0
    /**
     * checkAppVersion sets this to "forceUpdate", "update" or "inAppUpdate"; while it is null,
     * showUpdateDialog does nothing.
     */
    var updateType: String? = null

    var initialized: Boolean? = false
    /**
     * The keys double as keys into workEnqueuer.workerStates, which both applyConfigWorkers and
     * runConfigSync reset to false. The classes become workEnqueuer.configWorkers, the set that
     * runConfigSync enqueues.
     */
    val configWorkers = mapOf(
        "splashScreenConfig" to SplashScreenConfigWorker::class,
        "featureVersionCompatibility" to FeatureVersionCompatibilityConfigWorker::class,
        "deepLinkDataConfig" to DeepLinkDataConfigWorker::class,
        "urlConfig" to UrlsConfigWorker::class,
        "cylaRia" to CylaRiaConfigWorker::class,
    )

    /**
     * applyConfigWorkers copies this list as a whole into workEnqueuer.remoteConfigWorkers;
     * nothing in this class enqueues these workers itself.
     */
    val remoteConfigWorkers = listOf(
        VersionConfigWorker::class, ConfigVersionWorker::class,
        MoreMenuConfigWorker::class, SellerFeedbackConfigWorker::class,
        DashboardInfoTickerConfigWorker::class, ImageGuideLineConfigWorker::class,
        UspImagesConfigWorker::class, ContactInfoConfigWorker::class,
        OrderConfigWorker::class, StoreInfoConfigWorker::class,
        PromoCalendarSyncConfigWorker::class, FileMimeTypesConfigWorker::class,
        WebViewPageLoadTrackerConfigWorker::class, AddEditProductConfigWorker::class,
        ProductScoreRuleConfigWorker::class, MobileSfsConfigWorker::class,
        LogPullerConfigWorker::class, ReturnConfigWorker::class,
        WebViewUrlConfigWorker::class, CylaRiaRemoteConfigWorker::class,
        FbbConfigWorker::class, ReturnConfigDirectReturnToSellerWorker::class,
        ReturnRejectImageGuidelineConfigWorker::class, ImageConfigWorker::class
    )

    /**
     * applyConfigWorkers stores this as workEnqueuer.firstConfigWorker, under the same lock as
     * chainRemoteConfigWorkers.
     */
    val firstConfigWorker = PushNotificationConfigWorker::class

    val chainRemoteConfigWorkers = listOf(
        TwoHourDeliverySoundDownloaderWorker::class,
        GeneralSoundDownloaderWorker::class
    )


    /**
     * Clears configWorkers, remoteConfigWorkers and chainRemoteConfigWorkers before filling them,
     * so repeating the call leaves one copy of each entry in those three lists.
     */
    fun applyConfigWorkers() {
        val enqueuer = workEnqueuer
        val workers = configWorkers
        synchronized(enqueuer) {
            enqueuer.configWorkers.clear()
            for ((key, workerClass) in workers) {
                // Each key is reset to false here, and runConfigSync resets every key again before
                // it enqueues.
                enqueuer.workerStates[key] = false
                enqueuer.configWorkers.add(workerClass)
            }
        }
        synchronized(workEnqueuer) {
            workEnqueuer.remoteConfigWorkers.clear()
            workEnqueuer.remoteConfigWorkers.addAll(remoteConfigWorkers)
        }
        val notificationChannelWorkers = ArrayList<KClass<*>>()
        // Notification channels exist only from API 26 (O), so below that no channel workers are
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelWorkers.add(GeneralNotificationChannelWorker::class)
            notificationChannelWorkers.add(AutoCancelOrderNotificationChannelWorker::class)
        }

        synchronized(workEnqueuer) {
            workEnqueuer.chainRemoteConfigWorkers.clear()
            // firstConfigWorker and the chain list are written under one lock, so a reader holding
            // the lock sees both updated together.
            workEnqueuer.firstConfigWorker = firstConfigWorker
            workEnqueuer.chainRemoteConfigWorkers.addAll(chainRemoteConfigWorkers)
            workEnqueuer.notificationChannelWorkers.addAll(notificationChannelWorkers)
        }
    }

    /**
     * The method acts only when updateType is set, at least one activity is counted and the
     * current activity is not the splash screen. "inAppUpdate" goes to the in-app check. "update"
     * and "forceUpdate" both build the same blocking dialog, which also needs a non-null activity.
     */
    fun showUpdateDialog() {
        val type = updateType
        val message = updateMessage
        val onSkip: () -> Unit = ::onSkipUpdate

        // updateState.updateType is written even when the checks below skip the prompt.
        updateState.updateType = type
        val activity = updateState.prefs.currentActivity()
        if (type != null && ActivityCounter.count != 0 && activity !is SplashScreenActivity) {
            if (type == "inAppUpdate") {
                // Prompt the in-app update at most once a day
                if (updateState.tracker.prefs.getLong("lastPromptFlexibleUpdateDate", 0L) + 86400000L <
                    System.currentTimeMillis()
                ) {
                    updateState.settings.checkForUpdate(type)
                    // onSkip runs right after the check is requested, whether or not the user
                    // accepts. It persists skipUpdateAppVersion, so checkAppVersion keeps taking
                    // the inAppUpdate branch for the same maxSupportedVersion.
                    onSkip.invoke()
                }
            } else if (activity != null) {
                val actionLabel = updateState.context.getString(2131953866)
                val builder = AlertDialog.Builder(activity)
                // Not cancelable, so back presses and outside taps don't dismiss it; the positive
                // button is the only action set.
                builder.setCancelable(false)
                builder.setMessage(message)
                builder.setPositiveButton(
                    actionLabel,
                    UpdateButtonClickListener(updateState, activity, onSkip)
                )
                val dialog = updateState.dialog

                // A new dialog is built only when none is stored or the stored one is not showing,
                // with orTrue covering the null case. This keeps repeated calls from stacking two
                // prompts.
                if (dialog?.isShowing?.not().orTrue()) {
                    // Any Exception from create or show is logged and not rethrown.
                    try {
                        val alertDialog = builder.create()
                        updateState.dialog = alertDialog
                        alertDialog?.setOnShowListener(UpdateDialogShowListener())
                        updateState.dialog?.show()
                    } catch (e: Exception) {
                        logger.error(e.message, e)
                    }
                }
            }
        }
    }

    /**
     * apply() writes asynchronously; checkAppVersion reads this key back on its next call.
     */
    internal fun onSkipUpdate() {
        appPreferences.prefs.edit().putInt("skipUpdateAppVersion", skipUpdateAppVersion).apply()
    }

    /**
     * Launches on Dispatchers.IO in coroutineScope and returns at once. It enqueues only the
     * classes that applyConfigWorkers put into the enqueuer.
     */
    fun runConfigSync() {
        coroutineScope.launch(Dispatchers.IO) {
            val enqueuer = workEnqueuer
            val workManager = WorkManager.getInstance(enqueuer.context)
            synchronized(enqueuer) {
                for (key in enqueuer.workerStates.keys) {
                    enqueuer.workerStates[key] = false
                }
            }
            // The list is copied under the lock and enqueued outside it, so a concurrent
            // applyConfigWorkers cannot change it mid-loop and the lock isn't held during
            // WorkManager calls.
            val workers = synchronized(enqueuer) { enqueuer.configWorkers.toList() }
            for (workerClass in workers) {
                WorkEnqueuer.enqueue(workManager, workerClass)
            }
        }
    }

    /**
     * The version config (VersionConfigWorker): the release notes become the update dialog's message and
     * the supported versions are what checkAppVersion compares with. The worker saves the app config value
     * itself before this runs.
     */
    fun processVersionConfig(appConfigValue: String, releaseNotes: String, minVersion: Int, maxVersion: Int) {
        updateMessage = releaseNotes
        minSupportedVersion = minVersion
        maxSupportedVersion = maxVersion
    }

    /**
     * Example with min 5 and max 8: version 4 gives forceUpdate. Version 6 with a stored skip of 7
     * raises skipUpdateAppVersion to 8 and gives update; a later call with 8 stored gives
     * inAppUpdate. A stored 9, or a version of 8 or above, leaves updateType unchanged.
     * showUpdateDialog is called in every case.
     */
    fun checkAppVersion(version: Int) {
        logger.info("minSupportedVersion app - $minSupportedVersion")
        logger.info("maxSupportedVersion app - $maxSupportedVersion")
        logger.info("version app - $version")

        if (version < minSupportedVersion.orZero()) {
            updateType = "forceUpdate"
        } else if (version < maxSupportedVersion.orZero()) {
            // Reloads the stored value so that a skip persisted by onSkipUpdate since the last
            // call is seen.
            skipUpdateAppVersion = appPreferences.prefs.getInt("skipUpdateAppVersion", 0)
            val newSkipUpdateAppVersion = maxSupportedVersion.orZero()
            val currentSkipUpdateAppVersion = skipUpdateAppVersion

            // The in-memory value is raised to max here but is only persisted when onSkipUpdate
            // runs.
            if (currentSkipUpdateAppVersion < newSkipUpdateAppVersion) {
                skipUpdateAppVersion = newSkipUpdateAppVersion
                updateType = "update"
            } else if (currentSkipUpdateAppVersion == newSkipUpdateAppVersion) {
                updateType = "inAppUpdate"
            }
        }

        showUpdateDialog()
    }
}
