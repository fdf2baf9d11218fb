/*
 * Prepares the app's stored state at startup and decides which screen follows the splash.
 * handleIntent is the entry point: it records the intent, reconciles the stored stores with the
 * login state, and compares the saved version code with 931019 to detect an install or update. On
 * an update it wipes stored preferences and launches coroutines on the shared IO scope: a
 * remote-config refresh, the in-app update tracker, and either a store-session load or
 * startInitialization. The public vars are mutable state that the package's coroutines read and
 * write, and showPendingError reports pendingError once. The companion's routing picks a pending
 * redirect first, then a deep link, then a restart after an update, and otherwise opens home.
 */
package app.startup3

import account.LocalPreferences
import android.content.Context
import account.UserPreferences
import app.seller.dialog.ActivityHolder as ActivityProvider
import analytics.AnalyticsManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.ErrorSystemException
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import config.LanguagePreferences
import config.SyncPreferences
import device.DeviceInfo
import dialog.DialogFactory
import feature.FeatureToggle
import helper.ErrorCodes
import helper.launchRequest
import install.InstallTracker
import install.InstallTrackerImpl
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging3.Logger2 as Logger
import navigation.Navigator
import app.startup2.NetworkState
import preferences.AppVersionPreferences
import preferences.SessionStore
import redirect.RedirectHandler
import app.remoteconfig3.RemoteConfigStore as RemoteConfigManager
import app.remoteconfig3.FirebaseConfigStore as RemoteConfigManagerImpl
import remoteconfig.RemoteConfigRepository
import retrofit2.HttpException
import app.router2.Router
import session.PreferenceHolder
import session.SessionConfig
import session.StoreSessionManager
import session.UserSession
import app.settings.PreferenceStore
import util.PreferenceUtils

/** The presenter's logger under the getter name that the splash coroutines call. */
internal fun StartupPresenter.getLogger(): Logger = logger

/** Presenter of the startup screen: prepares stored state and decides where to go next. */
class StartupPresenter(
    val appPreferences: PreferenceStore,
    val accountPreferences: LocalPreferences,
    val syncPreferences: SyncPreferences,
    val storeSessionManager: StoreSessionManager,
    val sessionPreferences: LocalPreferences,
    val userPreferences: UserPreferences,
    val installPreferences: PreferenceStore,
    val languagePreferences: LanguagePreferences,
    val userSession: UserSession,
    val appVersionPreferences: AppVersionPreferences,
    val activityProvider: ActivityProvider,
    val navigator: Navigator,
    val featureToggle: FeatureToggle,
    val analyticsManager: AnalyticsManager,
    val installTracker: InstallTracker,
    val crashPreferencesHolder: PreferenceHolder,
    val remoteConfigManager: RemoteConfigManager,
    val remoteConfigRepository: RemoteConfigRepository,
    val gson: Gson,
    val inAppUpdateHolder: PreferenceHolder,
    val redirectHandler: RedirectHandler,
    val deviceInfo: DeviceInfo,
    val sessionConfig: SessionConfig,
    val networkMonitor: api.AuthApi,
    val workerConfig: app.work.WorkEnqueuer,
    val sessionManager: app.session4.SessionManager,
) : BasePresenter() {

    /**
     * Copied from userSession at the start of every handleIntent and exposed to the coroutines as
     * returningUser.
     */
    var isLoggedIn = false
    /**
     * Set to true when handleIntent finds a saved version code below 931019; proceedToNextScreen
     * then reruns startInitialization instead of opening home.
     */
    var isAppUpdated = false
    /**
     * handleIntent resets it to false for each new intent.
     */
    var isIntentProcessed = false
    var intent: Intent? = null
    var deepLinkUri: Uri? = null
    /**
     * showPendingError reports this error once and then sets it back to null.
     */
    var pendingError: Throwable? = null
    var isProcessing = false
    var attemptCount = 0
    /**
     * Passed together with pendingCode to handleHttpStatus by handleRetryRequest; a null code
     * becomes 0.
     */
    var pendingMessage: String? = null
    var pendingCode: Int? = null

    /**
     * SupervisorJob keeps one failing child, such as a failed store-session load, from cancelling
     * its sibling coroutines; Dispatchers.IO keeps preference and network work off the main
     * thread.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // The splash flow's state, as app/startup3's coroutines read it (guest token, retry, navigation).
    var retryRequested = false
    var retryCount = 0
    var intentConsumed = false
    /**
     * Aliases coroutineScope, so jobs launched through either name share one SupervisorJob.
     */
    val scope: CoroutineScope get() = coroutineScope
    val returningUser: Boolean get() = isLoggedIn
    /**
     * These three helpers are created once per presenter instance.
     */
    val preferences = SplashPreferences()
    val sessionStorage = SessionStorage()
    val appConfig = SplashActions()

    /** The app store ("appRepository") where AppPreferences keeps "hasActiveCylaRiaLiveChatSession". */
    class SessionStorage {
        // Looked up again on every access; Android hands back the same instance for the same name.
        val sharedPreferences: SharedPreferences
            get() = core.ApplicationContextHolder.appContext.getSharedPreferences("appRepository", Context.MODE_PRIVATE)
    }

    /** The launch actions the splash hands on to the next screen: the code names only the seller-care one. */
    class SplashActions {
        /**
         * Only an exact match returns true; a null action returns false.
         */
        fun isHandledAction(action: String?): Boolean = action == "com.midarix.blibli.mta.CONTACT_SELLER_CARE"
    }

    /** The stored values the splash reads: the install preferences and the client's Basic credential. */
    inner class SplashPreferences {
        /**
         * Delegates to installPreferences on each read, so it is the same store where handleIntent
         * writes isFreshInstall.
         */
        val sharedPreferences: SharedPreferences get() = installPreferences.preferences
        // The stored environment's credential, as BasicAuthInterceptor sends it.
        fun getBasicAuthCredential(): String? =
            app.config3.AppConfig.encodedValue[app.startup2.PrefsHolder.sharedPreferences.getString("envId", "production")]
    }

    /** After navigation, a guest-token reply under maintenance (502/503/520) shows its URL and code. */
    fun handleRetryRequest() {
        // If no view is current, nothing is shown.
        activityProvider.currentView()?.let { BasePresenter.handleHttpStatus(it, pendingCode ?: 0, pendingMessage) }
    }

    /** The store session is ready (after a store switch): on to the next screen, the app link's first. */
    fun onGetSessionSuccess() = proceedToNextScreen(this)

    /** The store session failed: an inactive or invalid store gets its dialog or message. */
    fun onGetSessionFailed(error: Throwable) = handleStoreError(this, error)

    /**
     * The tag is the presenter's fully qualified class name.
     */
    override fun getLogTag(): String = StartupPresenter::class.java.name

    fun startInitialization(): Job {
        // Loading is flagged before the request starts, so the flag is already set while
        // StartupRequest runs.
        syncPreferences.setLoading(true)
        // Each call builds a new StartupRequest, so every retry lambda in showPendingError starts
        // a fresh request.
        val startupRequest = StartupRequest(this)
        return launchRequest(
            coroutineScope,
            request = { startupRequest.execute() },
            onSuccess = { startupRequest.onSuccess(it) },
            onError = { startupRequest.onError(it) },
        )
    }

    fun showPendingError(view: BaseView) {
        val error = pendingError
        if (error != null) {
            // The view is held only through a WeakReference, so the presenter keeps no strong
            // reference to it.
            viewReference = WeakReference(view)
            if (error is ApiErrorException) {
                // A missing HTTP status is treated as 0.
                val httpStatus = error.httpStatus ?: 0
                // Statuses in handledStatusCodes get the HTTP error screen with the API path; any
                // other status shows the error's own code and message.
                if (ErrorCodes.handledStatusCodes().contains(httpStatus)) {
                    val apiPath = error.apiPath
                    showHttpError(error.message ?: "", true, httpStatus, apiPath)
                } else {
                    showApiError(error.code, error.message)
                }
            } else if (error is HttpException) {
                val code = error.code()
                if (ErrorCodes.handledStatusCodes().contains(code)) {
                    // The path is null if the response, raw response, request or URL is absent.
                    val path = error.response()?.raw()?.request?.url?.encodedPath
                    showHttpError(error.response().toString(), true, code, path)
                } else {
                    val response = error.response()
                    var commonResponse: GdnRestCommonResponse? = null
                    try {
                        // Reading errorBody().string() consumes the body stream. A null body is
                        // parsed as "", which makes Gson return null, so showApiError then
                        // receives null code and message.
                        val body = response?.errorBody()?.string()
                        commonResponse = Gson().fromJson(body ?: "", GdnRestCommonResponse::class.java)
                    } catch (e: Throwable) {
                        // An unreadable error body is reported without code and message.
                    }
                    showApiError(commonResponse?.errorCode, commonResponse?.errorMessage)
                }
            } else {
                // SocketTimeoutException is an IOException, so it is checked first to get the
                // retryable timeout dialog rather than the IOException branch.
                val isTimeout = error is SocketTimeoutException
                if (isTimeout) {
                    attachedView()?.showConnectionTimeoutDialog({ startInitialization() }, true)
                } else if (error is IOException) {
                    // MalformedJsonException is also an IOException and is separated before the
                    // online check.
                    if (error is MalformedJsonException) {
                        attachedView()?.showError("Error Parsing Data")
                    } else if (NetworkState.online) {
                        if (isTimeout) {
                            attachedView()?.showConnectionTimeoutDialog({ startInitialization() }, true)
                        } else {
                            attachedView()?.showServerDown(error.message)
                        }
                    } else {
                        attachedView()?.showNoInternetConnectionDialog({ startInitialization() }, true)
                    }
                } else if (error !is ServerDownException && error !is ErrorSystemException) {
                    attachedView()?.showSystemError()
                }
            }
            // Cleared after whichever branch ran, so a second call shows nothing until a new error
            // is stored.
            pendingError = null
        }
    }

    /**
     * Runs once per incoming intent. It prepares session and store state, then either goes
     * straight to startInitialization or, after an update, clears stored data and lets launched
     * coroutines choose the next step.
     */
    fun handleIntent(intent: Intent) {
        this.intent = intent
        var isRemoteConfigCached = false
        isIntentProcessed = false
        val userSession = this.userSession
        isLoggedIn = userSession.isLoggedIn
        var isCached = true
        // Each intent marks the session as started and resets the retry count to 0.
        userSession.setSessionStarted(true)
        userSession.setRetryCount(0)
        val emptyStores = emptySet<String>()
        val installTracker = this.installTracker
        val storeSessionManager = this.storeSessionManager
        // A logged-out user keeps no stores.
        if (!isLoggedIn) {
            userSession.setStores(emptyStores)
            storeSessionManager.clear()
        } else {
            // Drop stored session stores that are no longer active.
            val activeStores = storeSessionManager.activeStores()
            // A missing set falls back to the empty set.
            val sessionStores = storeSessionManager.preferences().getStringSet("sessionStores", emptyStores) ?: emptyStores
            // For example, session stores {A, B} with active stores {A} leaves only B to be
            // removed.
            val staleStores = sessionStores.filter { !activeStores.contains(it) }
            for (store in staleStores) {
                storeSessionManager.removeStore(store)
            }
            (installTracker as InstallTrackerImpl).sync()
        }
        @Suppress("UNCHECKED_CAST")
        val crashPreferences = (crashPreferencesHolder.target as Lazy<SharedPreferences>).value
        val editor = crashPreferences.edit()
        // Set to true on every intent, whether or not a crash happened.
        editor.putBoolean("validToShowCrashDialog", true)
        editor.apply()
        val appVersionPreferences = this.appVersionPreferences
        val savedVersionCode = appVersionPreferences.versionCode
        // A saved code of 0 with no logged-in user is treated as a fresh install: it sets
        // isFreshInstall and sets the language to "id".
        if (savedVersionCode == 0 && !userSession.isLoggedIn) {
            PreferenceUtils.putBoolean(installPreferences.preferences, "isFreshInstall", true)
            PreferenceUtils.putString(languagePreferences.preferences, "language", "id")
            val tracker = installTracker as InstallTrackerImpl
            if (!tracker.settings.isInstallReported()) {
                tracker.reporter().report(1)
            }
        }
        // A stored version code below this release's means a fresh install or an update.
        if (savedVersionCode < 931019) {
            logger.debug("New app installed")
            // Writing 931019 right away means a later launch reads 931019 and takes the else
            // branch; a saved 0 or 931018 enters this branch.
            appVersionPreferences.versionCode = 931019
            isAppUpdated = true
            val tracker = installTracker as InstallTrackerImpl
            if (!tracker.settings.isInstallReported()) {
                tracker.reporter().report(2)
            }
            storeSessionManager.logger.debug("clear cloud messaging")
            // Cloud-messaging, app (plain and encrypted), account, sync, session and user
            // preferences are all cleared, and the last sync time is reset to 0.
            storeSessionManager.preferences().edit()?.clear()?.apply()
            appPreferences.holder.sharedPreferences.edit().clear().apply()
            appPreferences.encryptedPreferences.value.edit().clear().apply()
            accountPreferences.clear()
            syncPreferences.setLastSyncTime(0L)
            sessionPreferences.clear()
            userPreferences.clear()
            // The cast to the Firebase-backed store gives access to remoteConfig and the fetch
            // interval.
            val remoteConfigManager = this.remoteConfigManager as RemoteConfigManagerImpl
            try {
                // The cache counts as fresh while the last fetch is within the minimum fetch interval.
                val lastFetchMillis = remoteConfigManager.remoteConfig.info.fetchTimeMillis
                val elapsedMillis = System.currentTimeMillis() - lastFetchMillis
                // With a 3600-second interval the limit is 3,600,000 ms: an elapsed 4,000,000 ms
                // marks the cache stale, while 1,000,000 ms keeps it cached.
                if (elapsedMillis >= remoteConfigManager.minimumFetchIntervalSeconds() * 1000L) {
                    isCached = false
                }
                remoteConfigManager.logger().debug(
                    "remote config is cached: " + isCached + " with timeMillis difference of " + elapsedMillis +
                        " and remoteConfigLastFetchMillis is " + lastFetchMillis
                )
                // Assigned only if no exception was thrown, so a failure leaves
                // isRemoteConfigCached false and no refresh is launched.
                isRemoteConfigCached = isCached
            } catch (e: Exception) {
                remoteConfigManager.logger().error("failed to get remote config hasCache value", e)
            }
            val scope = coroutineScope
            if (isRemoteConfigCached) {
                scope.launch { RemoteConfigRefresher(this@StartupPresenter).run() }
            }
            // Launched on every update path, independent of login.
            scope.launch { InAppUpdateSuccessHandler(this@StartupPresenter).run() }
            // A logged-in session with a business partner code loads the store session first;
            // otherwise initialization starts directly.
            if (userSession.isLoggedIn && userSession.businessPartnerCode != null) {
                scope.launch { StoreSessionLoader(this@StartupPresenter).run() }
            } else {
                startInitialization()
            }
        } else {
            isAppUpdated = false
            startInitialization()
        }
    }

    companion object {

        @JvmStatic
        fun handleStoreError(presenter: StartupPresenter, error: Throwable) {
            val userSession = presenter.userSession
            val activityProvider = presenter.activityProvider
            if (error is InActiveStoreException) {
                val activity = activityProvider.currentActivity()
                if (activity != null) {
                    // The dialog's retry action reruns startInitialization and its other action
                    // finishes the activity; it is made non-cancelable.
                    DialogFactory.createInactiveStoreDialog(
                        activity,
                        userSession.storeName,
                        userSession.storeType,
                        { presenter.startInitialization() },
                        { activity.finish() },
                    ).setCancelable(false)
                }
            } else if (error is InvalidStoreException) {
                // An invalid store shows its message (empty if null), then opens home if an
                // activity is current and a partner code exists.
                val view = activityProvider.currentView()
                if (view != null) {
                    view.showError(error.message ?: "")
                }
                val activity = activityProvider.currentActivity()
                if (activity != null && userSession.businessPartnerCode != null) {
                    Router.openHome(activity)
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun proceedToNextScreen(presenter: StartupPresenter) {
            val sessionPreferences = presenter.sessionPreferences
            val store = sessionPreferences.store as SessionStore
            val activityProvider = presenter.activityProvider
            if (store.pendingRedirect.isNotBlank()) {
                val activity = activityProvider.currentActivity()
                if (activity != null) {
                    presenter.redirectHandler.openPendingRedirect()
                    activity.finish()
                }
            } else if (presenter.deepLinkUri != null) {
                val activity = activityProvider.currentActivity()
                if (activity != null) {
                    Router.openDeepLink(activity, presenter.deepLinkUri, presenter.userSession.storeName, false)
                    activity.finish()
                }
            } else if (presenter.isAppUpdated) {
                presenter.startInitialization()
            } else {
                val activity = activityProvider.currentActivity()
                if (activity != null) {
                    // Before home opens, the session is marked as launched and forceLogin is
                    // cleared.
                    sessionPreferences.setHasLaunched(true)
                    (sessionPreferences.store as SessionStore).forceLogin = false
                    Router.openHome(activity)
                    activity.finish()
                }
            }
        }
    }
}
