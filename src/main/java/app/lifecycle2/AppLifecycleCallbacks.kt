/*
 * Dispatches activity lifecycle events for the whole app to the injected controllers. On creation
 * an activity gets access checks, the deep link refresh flag, recursive fragment callbacks and the
 * chat button; destruction releases the fragment callbacks, the first-activity reference and any
 * survey dialog it owns. Resume binds the activity to the holder, capture observer and
 * disposables, handles a pending session change or store update, then, for screens not excluded,
 * may show the crash, announcement and notification permission dialogs, while pause undoes the
 * capture and holder binding. Start and stop counts decide when the app enters or leaves the
 * foreground.
 */
package app.lifecycle2

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import java.lang.ref.WeakReference
import androidx.fragment.app.FragmentActivity
import stringutils.StringUtils
import app.report.ScreenCaptureController
import app.action.PermissionRequester
import app.util4.AppUtils2 as BooleanUtils
import app.util4.TimeUtils
import app.feedback.SellerFenviVoController
import app.startup3.AppConfigManager
import app.seller.dialog.ActivityHolder
import app.fragment.authorization.AccessCheckFragmentCallbacks
import analytics.AppPreferences
import analytics.SessionPreferences
import announcement.AccessRepositoryHolder
import announcement.AnnouncementDialogPresenter
import announcement.SessionChangeController
import app.ui.compose6.AppCompatActivityBase
import chat.ChatOnlineStatusController
import app.connection.PresenceManager as ChatOnlineStatusControllerImpl
import config.AppConfigPreferences
import config.ConfigPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences as ConfigStore
import context.ContextHolder
import app.remoteconfig.RemoteConfigStore as DeepLinkManager
import devsettings.DevSettings
import navigation.AppNavigator
import cylaria.chat.CylaRiaChatButtonObserverController
import session.AppState
import tracker.ActivityTrackerState
import util.ActivityHostHelper
import baseview.BaseView
import baseview.RefreshToggleListener
import baseview.SessionStoreView
import com.midarix.blibli.mta.base.activitymanager.ActivityDisposable
import com.midarix.blibli.mta.base.activitymanager.ActivityLifecycleCallbacksManager
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.splashscreen.view.DeeplinkSplashScreenActivity
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import androidx.lifecycle.lifecycleScope

/**
 * Several collaborators are cast to concrete types where used (the tracker's deep link manager,
 * the chat status controller, the permission config preferences), so another implementation would
 * throw ClassCastException at that point.
 */
internal class AppLifecycleCallbacks(
    private val announcementController: AnnouncementDialogPresenter,
    private val appPreferences: AppPreferences,
    private val sessionPreferences: SessionPreferences,
    private val applicationSetupController: AppConfigManager,
    private val activityManager: ActivityHolder,
    private val activityDisposable: ActivityDisposable,
    private val remoteConfigService: ActivityTrackerState,
    private val sellerFenviVoController: SellerFenviVoController,
    private val sharedPreferences: ConfigPreferences,
    private val chatOnlineStatusController: ChatOnlineStatusController,
    private val screenCaptureContentObserverController: ScreenCaptureController,
    private val reportIssueCrashController: ActivityHostHelper,
    private val cylaRiaChatButtonObserverController: CylaRiaChatButtonObserverController,
    private val accessController: AccessRepositoryHolder,
    private val fragmentLifecycleCallbacksManager: AccessCheckFragmentCallbacks,
    private val sessionChangeController: SessionChangeController,
    private val notificationPermissionController: PermissionRequester,
) : ActivityLifecycleCallbacksManager {

    /**
     * Number of activities between onActivityStarted and onActivityStopped, where 0 means none is
     * visible. Example: A started (1), B started (2), A stopped (1), so the app is still in the
     * foreground.
     */
    private var startedActivityCount: Int = 0
    /**
     * Set from the last stopped activity and read by the next start, so a rotation (stop to 0,
     * then start to 1) toggles neither the foreground flag, the listener nor the online status.
     */
    private var changingConfigurations: Boolean = false

    /**
     * A single instance, so the listener registered on entering the foreground is the same object
     * unregistered on leaving it; a new instance each time would leave the old one registered.
     */
    private val registerListener = LambdaFactory(this)

    /**
     * A change of the stored configuration while the app is in the foreground: the update state is checked again on
     * the current screen, as each resume does.
     */
    fun onConfigChanged() {
        applicationSetupController.showUpdateDialog()
    }

    /**
     * Fragment callbacks are registered recursively here and unregistered in onActivityDestroyed,
     * so each created FragmentActivity is covered exactly for its lifetime.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val baseView = activity as? BaseView
        if (baseView != null) {
            val accessName = baseView.accessName
            // A null accessName means the screen needs no check; otherwise missing access calls
            // onUnauthorized with no details.
            if (accessName != null && !accessController.accessRepository.hasAccess(accessName)) {
                baseView.onUnauthorized(null, null)
            }
        }
        val refreshToggleListener = activity as? RefreshToggleListener
        if (refreshToggleListener != null) {
            // The cast throws if the tracker holds a deep link manager of another type.
            val deepLinkManager = remoteConfigService.deepLinkManager as DeepLinkManager
            val launchFromDeepLink = deepLinkManager.isLaunchFromDeepLink()
            // A refreshable screen starts in refreshing state when the app was launched from a
            // deep link.
            refreshToggleListener.setRefreshing(launchFromDeepLink)
            // The first refreshable screen other than the parser activity clears the launch flag,
            // so later screens read false; the parser activity leaves it set.
            if ("DeepLinkParserActivity" != activity.javaClass.simpleName && launchFromDeepLink) {
                (deepLinkManager.configStore as ConfigStore).clearConfigs("launchFromDeepLink")
            }
        }
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacksManager, true)
        // The chat button is attached only when a content view exists and the activity is an
        // AppCompatActivityBase; baseView may still be null here.
        val contentView = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        val appCompatActivity = activity as? AppCompatActivityBase
        if (contentView != null && appCompatActivity != null) {
            cylaRiaChatButtonObserverController.register(contentView, appCompatActivity, baseView)
        }
    }

    /**
     * Ends with activityDisposable.clear, the counterpart of bindWithActivity in
     * onActivityResumed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacksManager)
        // Once the first activity has been resolved, or when the stored activity itself is
        // destroyed, the stored reference is dropped so the destroyed activity is not held.
        if (remoteConfigService.resolved || remoteConfigService.firstActivity === activity) {
            remoteConfigService.firstActivity = null
        }
        val dialogController = sellerFenviVoController.sellerFeedbackDialogController
        val dialog = dialogController.dialog
        if (dialog != null && dialog.isVisible) {
            // Ownership is tracked by hash code, not a reference; a null owner means no activity
            // claimed the dialog, so nothing is dismissed.
            val ownerHashCode = dialogController.activityHashCode
            val hashCode = activity.hashCode()
            // Only dismiss the survey dialog shown by the activity being destroyed
            if (ownerHashCode != null && ownerHashCode == hashCode) {
                // The owner is cleared before dismissing, and dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws once state has been saved.
                dialogController.activityHashCode = null
                dialogController.dialog?.dismissAllowingStateLoss()
            }
        }
        activityDisposable.clear(activity)
    }

    /**
     * Reverses the capture observer registration and the holder binding made in onActivityResumed.
     */
    override fun onActivityPaused(activity: Activity) {
        val screenCaptureController = screenCaptureContentObserverController
        screenCaptureController.getLogger().info("unregister observer from the activity")
        val thumbnail = screenCaptureController.thumbnailView
        if (thumbnail != null) {
            thumbnail.removeScreenCaptureThumbnailView()
        }
        // The content resolver comes from the controller's own activity; if that is null, the
        // unregister call is skipped.
        screenCaptureController.getActivity()?.contentResolver
            ?.unregisterContentObserver(screenCaptureController.contentObserver)
        // 0 marks that no activity is resumed; onActivityResumed sets 1.
        AppState.resumeState = 0
        // An empty weak reference leaves the holder pointing at no activity between this pause and
        // the next resume.
        activityManager.activityReference = WeakReference(null)
    }

    /**
     * Steps run in a fixed order: binding and first-activity tracking, then session handling, then
     * the dialogs, which come after the early returns for excluded screens.
     */
    override fun onActivityResumed(activity: Activity) {
        activityManager.activityReference = WeakReference(activity)
        val screenCaptureController = screenCaptureContentObserverController
        // Capture items are bound back to the activity now on screen, with no error dialog counted.
        screenCaptureController.initCaptureItems(false)
        screenCaptureController.dialogShown = false
        // Paired with activityDisposable.clear in onActivityDestroyed.
        activityDisposable.bindWithActivity(activity)

        // Tracks the first activity after launch; the deep link state is reset once another activity shows up
        val tracker = remoteConfigService
        // An ignored activity restarts tracking, so the next non-ignored activity counts as the
        // first again.
        if (ActivityTrackerState.isIgnored(activity)) {
            tracker.resolved = false
            tracker.firstActivity = null
        }
        if (!ActivityTrackerState.isIgnored(activity) && !tracker.resolved) {
            // Trace: launch resumes A, so firstActivity = A; resuming A again keeps it; resuming B
            // differs, so tracking resolves, the reference is dropped and the deep link is reset
            // once. Later resumes skip this block until an ignored activity resets it.
            val firstActivity = tracker.firstActivity as Activity?
            if (firstActivity != null && firstActivity != activity) {
                tracker.resolved = true
                tracker.firstActivity = null
                (tracker.deepLinkManager as DeepLinkManager).resetDeepLink()
            } else {
                tracker.firstActivity = activity
            }
        }

        // Every resume resets the session refresh retry count to zero.
        sessionPreferences.setSessionRefreshRetryCount(0)
        AppState.resumeState = 1
        applicationSetupController.showUpdateDialog()

        val changeSessionPreferences = sessionChangeController.sessionPreferences
        val preferences = changeSessionPreferences.preferences
        val logger = sessionChangeController.logger
        // The flag is cleared before the restart, so the restarted activity's own resume does not
        // restart again.
        if (preferences.getBoolean("sessionUpdated", false)) {
            logger.info("handle session change")
            preferences.edit().putBoolean("sessionUpdated", false).apply()
            // The app link and business partner code are saved to survive the restart; for a null
            // value, putString removes that key.
            val appLink = activity.intent?.getStringExtra("app_link")
            val deepLinkPreferences = sessionChangeController.deepLinkPrefs.sharedPreferences
            val editor = deepLinkPreferences.edit()
            editor.putString("appLink", appLink)
            editor.apply()
            val businessPartnerCode = activity.intent?.getStringExtra("businessPartnerCode")
            val editor2 = deepLinkPreferences.edit()
            editor2.putString("appLinkBPCode", businessPartnerCode)
            editor2.apply()
            // The activity is finished, but no return follows, so the rest of this method still
            // runs for it.
            AppNavigator.restartApp(activity)
            activity.finish()
        } else {
            val sessionStoreView = activity as? SessionStoreView
            // Only SessionStoreView screens reporting a pending update consume the stored result.
            if (sessionStoreView != null && sessionStoreView.hasPendingUpdate()) {
                val result = preferences.getString("sessionUpdateResult", null)
                if (result != null) {
                    // Outcomes: a mismatched store code clears the result itself and returns,
                    // NO_STATE_CHANGED returns and leaves it stored, an exception is logged and
                    // then the result is cleared, and a handled update clears it too.
                    run handle@{
                        try {
                            // A null stored code matches only a null current store code.
                            if (preferences.getString("storeStateChangedCode", null) != changeSessionPreferences.getStoreCode()) {
                                logger.info("Ignore event, different store code detected")
                                preferences.edit().putString("storeStateChangedCode", null).apply()
                                changeSessionPreferences.setSessionUpdateResult(null)
                                return@handle
                            }
                            // valueOf throws IllegalArgumentException for an unknown name, which
                            // the catch below logs.
                            val storeState = UpdateSessionStoreStateEnum.valueOf(result)
                            if (storeState == UpdateSessionStoreStateEnum.NO_STATE_CHANGED) {
                                return@handle
                            }
                            sessionStoreView.updateSessionStoreState(changeSessionPreferences.getStoreId(), storeState)
                        } catch (e: Exception) {
                            logger.error("exception when processing update session result " + result, e)
                        }
                        changeSessionPreferences.setSessionUpdateResult(null)
                    }
                }
            }
        }

        // Splash and deep link parsing screens stop here and get no capture observer or dialogs.
        if (activity is SplashScreenActivity || activity is DeepLinkParserActivity || activity is DeeplinkSplashScreenActivity) {
            return
        }
        screenCaptureController.getLogger().info("register observer to the activity")
        // Watches the external images URI and its descendants (true); onActivityPaused unregisters
        // the same observer.
        screenCaptureController.getActivity()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            screenCaptureController.contentObserver
        )

        val crashController = reportIssueCrashController
        // The flag is set back to false whether or not a dialog is shown, so the check runs on at
        // most one qualifying resume until the flag is set again.
        if (crashController.crashPreferences.preferences.getBoolean("validToShowCrashDialog", false)) {
            crashController.logger.info("start checking any crash on last execution")
            if (crashController.crashDetector.crashInfo.hasCrashed && !crashController.isDialogShown) {
                crashController.logger.info("show crash confirmation dialog")
                val showDialog = { crashController.showCrashConfirmationDialog() }
                val hostActivity = crashController.activity()
                if (hostActivity != null) {
                    // launchWhenCreated defers the dialog until the host lifecycle is at least
                    // CREATED; with no host activity, nothing is shown.
                    hostActivity.lifecycleScope.launchWhenCreated { showDialog() }
                }
            } else {
                crashController.logger.info("no crash detected")
            }
            val editor = crashController.crashPreferences.preferences.edit()
            editor.putBoolean("validToShowCrashDialog", false)
            editor.apply()
        }

        // Onboarding and login screens skip the announcement and permission prompts but still went
        // through the crash check above.
        if (activity is AppOnBoardingActivity || activity is LoginActivity) {
            return
        }
        val currentView = announcementController.activityManager.currentView()
        if (currentView != null) {
            val announcementPreferences = announcementController.sessionPreferences
            // firstLaunch is cleared before showing, so the announcement appears once per set
            // flag.
            if (announcementPreferences.isLoggedIn() &&
                announcementPreferences.preferences.getBoolean("firstLaunch", false) &&
                announcementPreferences.getStoreCode() != null
            ) {
                announcementPreferences.setFirstLaunch(false)
                // The pending tag is read and then cleared, so a later resume cannot reuse it.
                val pendingCode = announcementController.tag
                announcementController.tag = null
                announcementController.showAnnouncement(currentView, pendingCode.orEmpty())
            }
        }

        val permissionController = notificationPermissionController
        permissionController.refresh(null, null)
        val loggedIn = permissionController.sessionPreferences.isLoggedIn()
        val permissionChecker = permissionController.permissionChecker
        // The checker's negated result, or null when there is no checker, goes through
        // BooleanUtils.isTrue.
        val notGranted = BooleanUtils.isTrue(if (permissionChecker != null) !permissionChecker.isGranted() else null)
        val configPreferences = permissionController.config.preferences as AppConfigPreferences
        var shouldRemind = true
        // With a stored reminder time of 0, shouldRemind stays true.
        if (configPreferences.notificationReminderTime != 0L) {
            // Reminder interval in seconds: two minutes with the short reminder setting, one week otherwise
            val interval = if (DevSettings.shortNotificationReminder) 120 else 604800
            // Example: secondsFromNow returning -700000 gives 700000, which meets the one-week
            // 604800, so shouldRemind becomes true; -60 gives 60, below both intervals.
            shouldRemind = TimeUtils.secondsFromNow(configPreferences.notificationReminderTime) * -1 >= interval
        }
        val permissionLogger = permissionController.logger
        if (notGranted) {
            permissionLogger.info("Notification permission has not been granted yet")
        } else if (shouldRemind) {
            permissionLogger.info("Remind user to allow notification permission")
        }
        // The dialog needs all three conditions, while the logging above runs even for logged-out
        // users.
        if (notGranted && shouldRemind && loggedIn) {
            permissionController.showPermissionDialog { permissionController.requestPermission() }
        }
    }

    /**
     * Nothing is saved; the interface requires this method.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * Only the step from 0 to 1 started activities, outside a configuration change, registers the
     * listener, marks the app foreground and sets the user online.
     */
    override fun onActivityStarted(activity: Activity) {
        if (++startedActivityCount == 1 && !changingConfigurations) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(registerListener)
            StringUtils.putBoolean(appPreferences.prefs, "inForeground", true)
            (chatOnlineStatusController as ChatOnlineStatusControllerImpl).setUserOnline()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Stored before the decrement so the matching start of the recreated activity can read it.
        changingConfigurations = activity.isChangingConfigurations
        val isChanging = changingConfigurations
        // Mirrors onActivityStarted; setOffline is reached through the interface, while
        // setUserOnline needed the concrete cast.
        if (--startedActivityCount == 0 && !isChanging) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(registerListener)
            StringUtils.putBoolean(appPreferences.prefs, "inForeground", false)
            chatOnlineStatusController.setOffline()
        }
    }
}
