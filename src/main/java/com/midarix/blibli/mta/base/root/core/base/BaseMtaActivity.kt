/*
 * Base activity that connects each screen to session checks, page-load performance tracking, error
 * and loading UI, and the shared toast and snackbar popups. In onCreate it injects dependencies,
 * observes the view model's messages, and opens FAIL and BG page loads keyed by
 * performanceTrackerKeyText and trackingId. getViewStateObserver maps each StateKind the view
 * model emits to a loading indicator, dialog, error page or snackbar, then ends or logs those page
 * loads through reportPerformanceResult. Dialogs are created lazily, reused while held, and all
 * dismissed in onDestroy. sessionHandled makes the unauthorized and maintenance redirects run at
 * most once per screen.
 */
package com.midarix.blibli.mta.base.root.core.base

import analytics.ResourceDecoder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.banner2.ActionBanner
import app.banner2.BannerController
import bundle.BundleUtils
import com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import common.NavigationHelpers
import common.StringsHelper
import app.ui.compose6.AppCompatActivityBase
import compat.getTenant
import connection.ConnectionRetryCallback
import controller.AuthenticationController
import controller.ErrorTrackerController
import controller.PageLoadPerformanceTrackerController
import controller.PageLoadTrackerCalls
import di.DependencyProvider
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.ConfirmCallback as ConnectionTimeoutListener
import app.dialog2.ErrorSystemDialog
import app.dialog2.RetryCallback as ErrorSystemListener
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.DismissCallback as NoInternetConnectionListener
import app.di2.ErrorView
import events.ActivityEventCallback
import handlers.ActivityCallback
import app.support.AppUtils
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import app.base.DialogShowListener
import app.logging3.Logger2
import metrics.PageLoadMetrics
import app.ui.dialog.ModalDialogHelper
import app.router.LevelRouter
import app.action.PermissionRequester as NotificationPermissionController
import app.dashboard.FunctionObserver
import app.perf.PageLoadTracer
import app.measure.event.AnalyticsPlatform as Traffic
import app.background.ActivityLifecycleTracker
import app.ui.MessagePopup
import retry.ErrorRetryCallback
import baseview.ListScreenView
import baseview.RefreshToggleListener
import baseview.SessionStoreView
import analytics.AccessMappingManager
import analytics.SessionPreferences
import update.InAppUpdateType
import app.util4.ApiResponses
import util.BooleanHelpers
import app.util4.LanguageManager
import app.util4.NotificationHelper
import app.model.status.ApiError
import app.model.status.ClosedState
import app.model.status.ExpiredState
import app.model.status.InvalidSession
import app.model.status.Loading
import app.model.status.Maintenance
import app.model.status.PendingState
import app.model.status.ServerDown
import app.model.status.SessionExpired
import app.model.status.StateKind
import app.model.status.SuspendedState
import app.model.status.Unauthorized
import app.model.status.UnknownState

abstract class BaseMtaActivity : AppCompatActivityBase(), ListScreenView, RefreshToggleListener, SessionStoreView, ErrorView {

    /**
     * Set true when instance state is saved and back to false in onStart; isInForeground and
     * isActiveForFragment read it together with isFinishing.
     */
    private var inBackground = false
    /**
     * Mirrors setRefreshing; onBackPressed consumes it on the next back press.
     */
    private var exitOnBackPressed = false
    private var serverDown = false
    /**
     * A fresh random id per instance, passed with every start, log, end and complete call, so the
     * tracker can pair the calls of one page load.
     */
    open val trackingId: String = "\u00a3" + StringsHelper.shorten(12, UUID.randomUUID().toString())
    /**
     * Shared by onUnauthorized and showMaintenanceDialog, so whichever runs first finishes the
     * screen and opens its page, and later calls of either return early.
     */
    private var sessionHandled = false
    /**
     * Set only by onUnauthorized; if it is already true when super.onCreate returns, onCreate
     * skips its observers and page-load tracking.
     */
    var destroyedByUser = false
    /**
     * Created on each onResume and cleared in onDestroy, so permission results reach it only
     * between those two points.
     */
    private var lifecycleTracker: ActivityLifecycleTracker? = null
    /**
     * Lateinit: reading this or any of the lateinit fields below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginSessionRepository: SessionPreferences
    lateinit var accessRepository: AccessMappingManager
    lateinit var errorTrackerController: ErrorTrackerController
    lateinit var pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController
    lateinit var authenticationController: AuthenticationController
    lateinit var dependencyProvider: DependencyProvider
    /** The notification-sound file source (the injectors' file repository), as BaseFragment3 holds it. */
    lateinit var fileRepository: ResourceDecoder
    /**
     * The error dialogs here are built on first show and kept; their dismiss methods null them, so
     * the next show builds a new one.
     */
    private var errorSystemDialog: ErrorSystemDialog? = null

    private var invalidSessionDialog: ModalDialogHelper? = null
    private var sessionExpiredDialog: ModalDialogHelper? = null
    private var noInternetDialog: NoInternetConnectionDialog? = null
    private var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    @JvmField var modalDialog: ModalDialogHelper? = null
    /**
     * Rebuilt on the first show after each dismiss, since dismissLoadingDialog drops the
     * reference.
     */
    private var loadingDialog: Dialog? = null
    private var loadingDialogShowing = false
    /**
     * The popup this screen last showed through showToastWithGravity or the BaseMtaActivity
     * overload of showPersistentToast; onDestroy clears it unless configurationChanging is set.
     */
    var timedToast: ActionBanner? = null
        private set
    /**
     * Replaced by each snackbar method and dismissed in onDestroy under the same
     * configurationChanging rule.
     */
    var snackbar: BannerController? = null
        protected set
    /**
     * Built during construction, so getLogTag() and whatever it falls back on run before a
     * subclass's own properties are initialized; an override must not read them.
     */
    @JvmField val logger = Logger2(getLogTag())

    /** The log that a screen's composition-injection delegate records to (AlteZaDetailActivity's): this screen's logger. */
    val compositionInjector: Logger2 get() = logger
    lateinit var notificationPermissionController: NotificationPermissionController

    /**
     * Set from each Loading state; its ordinal picks which indicator getViewStateObserver shows or
     * hides.
     */
    open var displayMode: ErrorDisplayMode = ErrorDisplayMode.DIALOG

    /** [displayMode] under the name some screens set and read it by (ProductHistoryActivity). */
    var displayType: ErrorDisplayMode
        get() = displayMode
        set(value) {
            displayMode = value
        }
    /**
     * Read and written through getFirstSuccessLoad and setFirstSuccessLoad; starts as true.
     */
    var firstLoadSucceeded = true

    // When set, the toast and snackbar shown by this screen are kept on destroy
    var configurationChanging = false
    /**
     * Counts finished loads, and only when shouldTrackLoadCount() is true.
     */
    private var loadCount = 0

    /** The view model whose messages this screen shows; some screens give it as [getBaseViewModel]. */
    open fun getStateHolder(): BaseViewModel? = getBaseViewModel()

    open fun getBaseViewModel(): BaseViewModel? = null

    /**
     * Builds a new model on each read, with a null business partner code replaced by "guest". It
     * reads loginSessionRepository, so that field must already be set.
     */
    val createOpenScreenModel: TrackerModel
        get() = TrackerModel(
            eventName = "openScreen",
            partnersUserId = loginSessionRepository.partnersUserId,
            businessPartnerCode = loginSessionRepository.businessPartnerCode ?: "guest",
            screenName = getScreenName()
        )

    /** [createOpenScreenModel] in the call form the product screens use. */
    fun createOpenScreenModel(): TrackerModel = createOpenScreenModel

    /** [createOpenScreenModel] under the name the specification screen tracks its opening with. */
    fun createTrackerModel(): TrackerModel = createOpenScreenModel

    /** [createOpenScreenModel] under the name the return search screen (ReturnSearchActivityV2) sends on resume. */
    fun getScreenTrackerModel(): TrackerModel = createOpenScreenModel

    /** [createOpenScreenModel] under the name SyviLiaDetailActivity builds its open-screen model with. */
    fun getOpenScreenTrackerModel(): TrackerModel = createOpenScreenModel

    /**
     * Null by default. performanceTrackerKeyText then turns it into the text "null", so every
     * screen without an override tracks under that same key.
     */
    override fun getPerformanceTrackerKey(): String? = null

    /** The title of the page that an unauthorized request opens; some screens give it as [getPageTitle]. */
    open fun getDefaultTitle(): String = getPageTitle()

    open fun getPageTitle(): String = getString(2131953726)

    val performanceTrackerKeyText
        get() = getPerformanceTrackerKey().toString()

    /**
     * The name this screen logs under. The screens give it under one of four names (getLogTag,
     * getActivityName, getPageClassName, getActivityClassName); each falls back on the next.
     */
    protected open fun getLogTag(): String = getActivityName()

    open fun getActivityName(): String = getPageClassName()

    open fun getPageClassName(): String = getActivityClassName()

    open fun getActivityClassName(): String = javaClass.name

    /**
     * Does nothing when no view has focus. Otherwise it hides the soft keyboard through an insets
     * controller bound to the focused view.
     */
    fun hideKeyboard() {
        currentFocus?.let { focus ->
            focus.requestFocus()
            val controller = WindowInsetsControllerCompat(window, focus)
            controller.hide(WindowInsetsCompat.Type.ime())
        }
    }

    fun isActivityDestroyed() = isFinishing || isDestroyed

    /**
     * When true, onCreate observes navigation events and starts page-load tracking, and
     * getViewStateObserver counts finished loads.
     */
    protected open fun shouldTrackLoadCount() = false

    val isInForeground
        get() = !isFinishing && !inBackground

    fun isActiveForFragment(fragment: Fragment): Boolean = !isFinishing && !inBackground

    /**
     * Only BiometricPermissionActivity returns false, which skips AppUtils.injectActivity in
     * onCreate.
     */
    protected open fun isSessionCheckEnabled(): Boolean = this !is BiometricPermissionActivity

    /**
     * Final, so every screen gets the language override: right after the base context is attached,
     * a fresh Configuration goes through applyOverrideConfiguration. With a null context neither
     * call is made.
     */
    final override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            super.attachBaseContext(it)
            applyOverrideConfiguration(Configuration())
        }
    }

    /**
     * Applies the app language to the override configuration before passing it on; a null
     * configuration is dropped without calling super.
     */
    final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            LanguageManager.applyLanguageToConfiguration(it)
            super.applyOverrideConfiguration(it)
        }
    }

    /**
     * Order matters here: the splash screen is installed and AppUtils.injectActivity runs before
     * super.onCreate, so injected fields exist by the time subclass code runs after super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        logger.logCreate()
        if (isSessionCheckEnabled()) AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        if (destroyedByUser) return
        getStateHolder()?.messages?.observe(this, FunctionObserver(ActivityCallback(this, 5)))
        if (shouldTrackLoadCount()) {
            getStateHolder()?.navigationEvents?.observe(this, FunctionObserver(ActivityEventCallback(this, 15)))
            PageLoadTracer.refreshSessionSuffix()
            // Opens the FAIL and BG page loads that reportPerformanceResult and
            // getViewStateObserver later end, log or complete under the same key and trackingId.
            pageLoadPerformanceTrackerController.startPageLoad(performanceTrackerKeyText, Traffic.FAIL, trackingId)
            pageLoadPerformanceTrackerController.startPageLoad(performanceTrackerKeyText, Traffic.BG, trackingId)
            onPerformanceReported()
        }
    }

    /**
     * Hook called right after tracking starts in onCreate, and only when shouldTrackLoadCount() is
     * true.
     */
    protected open fun onPerformanceReported() = Unit

    /** The signed-in seller (user id, seller code) as the screens' tracker models read it. */
    fun getSessionInfo() = TrackerSessionInfo(loginSessionRepository)

    /** The page-load tracker under the argument names the detail screens' own tracking uses. */
    fun getPerformanceTrackerController() = PageLoadTrackerCalls(pageLoadPerformanceTrackerController)

    /**
     * Completes the PRO, API, INT, PLT and ALL types for this screen's key and trackingId; both
     * the success path and the handled path of reportPerformanceResult end here.
     */
    fun reportAllPerformanceTypes() {
        val key = performanceTrackerKeyText
        pageLoadPerformanceTrackerController.completePageLoad(key, Traffic.PRO, trackingId)
        pageLoadPerformanceTrackerController.completePageLoad(key, Traffic.API, trackingId)
        pageLoadPerformanceTrackerController.completePageLoad(key, Traffic.INT, trackingId)
        pageLoadPerformanceTrackerController.completePageLoad(key, Traffic.PLT, trackingId)
        pageLoadPerformanceTrackerController.completePageLoad(key, Traffic.ALL, trackingId)
    }

    override fun onStart() {
        logger.logStart()
        super.onStart()
        // The screen counts as foreground again from here until instance state is next saved.
        inBackground = false
    }

    /**
     * Receives isSuccess from reportPerformanceResult after each report.
     */
    protected open fun onLoadStateChanged(state: Boolean) = Unit

    override fun onResume() {
        logger.logResume()
        super.onResume()
        // A new tracker on every resume; it holds the activity through a WeakReference, so it does
        // not keep a destroyed screen reachable.
        lifecycleTracker = ActivityLifecycleTracker(WeakReference(this))
        sendScreenTracking()
    }

    /** The screen-view tracking a screen sends on each resume (ReturnDetailActivityV2's); none by default. */
    open fun sendScreenTracking() = Unit

    /** The name this screen's analytics events carry: its screen name. */
    open fun getAnalyticsScreenName(): String? = getScreenName()

    override fun onPause() {
        logger.logPause()
        super.onPause()
    }

    /**
     * Both the persistable overload and the one-argument overload below mark the screen as
     * backgrounded.
     */
    final override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        inBackground = true
    }

    override fun onStop() {
        logger.logStop()
        // Leaving the screen takes the handled path: FAIL is logged, BG is completed, and the
        // other five types are completed.
        reportPerformanceResult(isHandled = true)
        super.onStop()
    }

    override fun onDestroy() {
        logger.logDestroy()
        if (!configurationChanging) {
            timedToast?.clear()
            snackbar?.dismiss()
        }
        lifecycleTracker = null
        super.onDestroy()
        // Dialogs are dismissed after super.onDestroy; the held ones use safe calls, so a dialog
        // that was never created is skipped.
        dismissLoadingDialog()
        modalDialog?.dismissDialog()
        dismissNoInternetConnectionDialog()
        dismissConnectionTimeoutDialog()
        dismissErrorSystemDialog()
        invalidSessionDialog?.dismissDialog()
        sessionExpiredDialog?.dismissDialog()
    }

    override fun onBackPressed() {
        // While refreshing (setRefreshing(true)) the first back press is taken once. If this is
        // the task root, the main page is opened instead of leaving the app.
        if (exitOnBackPressed) {
            exitOnBackPressed = false
            if (isTaskRoot) {
                LevelRouter.openMainPage(this)
                finish()
            } else {
                // Failures of the platform back handling are logged rather than thrown, both in
                // this branch and in the one below.
                try {
                    super.onBackPressed()
                } catch (e: Exception) {
                    logger.log("Failed to perform onBackPressed possibly due to the activity already destroyed, exception: $e")
                }
            }
        } else {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                logger.log("Failed to perform onBackPressed possibly due to the activity already destroyed, exception: $e")
            }
        }
    }

    /**
     * Only ReturnDetailActivityV2 gets the report menu item, unless a subclass overrides this.
     */
    open fun isReportMenuEnabled(): Boolean {
        return this is ReturnDetailActivityV2
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (isReportMenuEnabled()) {
            // The item is added once; later calls find it by id and leave the menu as it is.
            // onOptionsItemSelected answers the same id by opening the report page.
            if(menu.findItem(2131362954) == null) {
                val reportItem = menu.add(0, 2131362954, 200, 2131952035)
                reportItem.setIcon(2131233063)
                reportItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2131362954) {
            NavigationHelpers.openReportPage(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Results reach the lifecycle tracker only between onResume and onDestroy, and reach the
     * notification permission controller's request only when it has one. That controller must be
     * assigned before any result arrives.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleTracker?.onPermissionsResult(grantResults, requestCode)
        notificationPermissionController.request?.onRequestPermissionsResult(
            grantResults,
            requestCode,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("requestCode: $requestCode, resultCode: $resultCode")
        // Request code 20001 is the immediate in-app update. On any result the whole task is
        // closed with finishAffinity, and a non-OK result also sends the IMMEDIATE "Failed"
        // tracker model first.
        if (requestCode == 20001) {
            if (resultCode == Activity.RESULT_OK) {
                logger.log("finish apps on RESULT_OK in-app update")
            } else {
                val trackerData = createInAppUpdateModel(InAppUpdateType.IMMEDIATE)
                NotificationHelper.sendTrackerModel(this, trackerData)
                logger.log("finish apps after cancel in-app update")
            }
            finishAffinity()
        } else if (requestCode == 20002) {
            if (resultCode == Activity.RESULT_OK) {
                showSuccessSnackbar(getString(2131955240), 2000L)?.show()
            } else {
                val trackerData = createInAppUpdateModel(InAppUpdateType.FLEXIBLE)
                NotificationHelper.sendTrackerModel(this, trackerData)
            }
        } else {
            // For any other request, a non-blank "successMessage" extra is shown as a persistent
            // popup. A missing extra or missing intent becomes "" and shows nothing.
            val message = data?.getStringExtra("successMessage") ?: ""
            if (!StringsHelper.isBlank(message)) {
                showPersistentToast(this, data?.getStringExtra("successMessage") ?: "")
            }
        }
    }

    override fun showServerDown(errorMessage: String?) {
        logger.log("server is down, error : ${errorMessage ?: ""}")
        serverDown = true
        // The last argument is the mask of arguments left at their defaults
        NavigationHelpers.openErrorPage(LevelRouter, this, 3, null, null, false, getScreenName(), "", null, errorMessage, null, 1084)
    }

    /**
     * Performance is reported first with neither success nor handling, so only FAIL and BG are
     * logged. destroyedByUser is set on every call, even when the redirect below has already run.
     */
    override fun onUnauthorized(apiPath: String?, errorCode: Int?) {
        reportPerformanceResult()
        destroyedByUser = true
        if (sessionHandled) return
        sessionHandled = true
        finish()
        // The screen is finished before the unauthorized page opens with the default title, screen
        // name, API path and error code.
        LevelRouter.openPage(this, getDefaultTitle(), getScreenName(), apiPath, errorCode)
    }

    final override fun showErrorSystemDialog(listener: ErrorSystemListener) {}

    override fun dismissErrorSystemDialog() {
        errorSystemDialog?.dismiss()
        errorSystemDialog = null
    }

    fun showToastWithGravity(gravity: Int, message: String) {
        if (isActivityDestroyed()) return
        // Only one popup exists app-wide: the previous ActionBanner.instance is cleared, the new
        // one replaces it along with pendingMessage, and this screen keeps it in timedToast so
        // onDestroy can clear it.
        ActionBanner.instance?.clear()
        val toast = MessagePopup(this@BaseMtaActivity, message, 5000L, 2)
        val banner = ActionBanner()
        banner.banner = toast
        ActionBanner.instance = banner
        ActionBanner.pendingMessage = message
        timedToast = ActionBanner.instance
        timedToast?.reveal(gravity, null)
    }

    final override fun showConnectionTimeoutDialog(listener: ConnectionTimeoutListener, retryEnabled: Boolean) {}

    /**
     * The dialog and its error tracker model are made once and reused until dismissed. Every show
     * resets the callback so that confirming dismisses and drops the dialog, and the loading
     * dialog is closed afterwards so it cannot stay above.
     */
    final override fun showConnectionTimeoutDialog(retryEnabled: Boolean) {
        if (isActivityDestroyed()) return
        if (connectionTimeoutDialog == null) {
            val errorModel = errorTrackerController.createErrorTrackerModel(
                null,
                errorCode = this.getString(2131952386),
                errorLevel = "1",
                errorBlastType = ErrorPageTypeEnum.PAGE,
                errorName = "Connection Timeout"
            )
            connectionTimeoutDialog = ConnectionTimeoutDialog(this, errorModel)
        }
        connectionTimeoutDialog?.callback = ConnectionTimeoutListener { dismissConnectionTimeoutDialog() }
        connectionTimeoutDialog?.isRetryEnabled = retryEnabled
        connectionTimeoutDialog?.show()
        dismissLoadingDialog()
    }

    final override fun dismissConnectionTimeoutDialog() {
        connectionTimeoutDialog?.dismiss()
        connectionTimeoutDialog = null
    }

    /**
     * Built lazily like the timeout dialog, with the retry callback set on every show; it returns
     * early on a finishing or destroyed screen.
     */
    open fun showErrorPage() {
        if (isActivityDestroyed()) return
        if (errorSystemDialog == null) {
            val model = errorTrackerController.createErrorTrackerModel(
                null,
                errorCode = getString(2131955052),
                errorLevel = "1",
                errorBlastType = ErrorPageTypeEnum.PAGE,
                errorName = getString(2131955052)
            )
            this.errorSystemDialog = ErrorSystemDialog(this, model)
        }
        errorSystemDialog?.callback = ErrorRetryCallback(this, 27)
        errorSystemDialog?.show()
        dismissLoadingDialog()

    }

    final override fun showInvalidSessionDialog(apiPath: String?, errorCode: Int?) {
        // Any loading dialog is closed first, so the session dialog is not left beneath a spinner.
        dismissLoadingDialog()
        if (invalidSessionDialog == null) {
            // The invalid-session dialog is built once and reused, so a later call only changes
            // the callback.
            invalidSessionDialog = ViewUtils.createInvalidSessionBlue3Dialog(this, FragmentLogoutAction(this, 0))
        }
        invalidSessionDialog?.showDialogWithCallback(FragmentErrorReportAction(this, apiPath, errorCode, 0), false)
    }

    /**
     * Works like showInvalidSessionDialog but with its own dialog, so each keeps its own logout
     * and report actions.
     */
    final override fun showSessionExpiredDialog(apiPath: String?, errorCode: Int?) {
        dismissLoadingDialog()
        if (sessionExpiredDialog == null) {
            sessionExpiredDialog = ViewUtils.createSessionExpiredBlue3Dialog(this, FragmentLogoutAction(this, 1))
        }
        sessionExpiredDialog?.showDialogWithCallback(FragmentErrorReportAction(this, apiPath, errorCode, 1), false)
    }

    final override fun logout() {
        authenticationController.logout(this, false, false)
    }

    final override fun showNoInternetConnectionDialog(listener: NoInternetConnectionListener, show: Boolean) {}

    /**
     * Built once and kept. Each call resets the retry callback, passes show to setConnected, sets
     * the show listener and shows the dialog; getViewStateObserver passes true for ClosedState.
     */
    override fun showNoInternetConnectionDialog(show: Boolean) {
        if (isActivityDestroyed()) return
        if (noInternetDialog == null) {
            noInternetDialog = NoInternetConnectionDialog(this)
        }
        val dialog = noInternetDialog
        dialog?.callback = ConnectionRetryCallback(this, 27)
        dialog?.setConnected(show)
        noInternetDialog?.setOnShowListener(DialogShowListener(this, 3))
        noInternetDialog?.show()
        dismissLoadingDialog()
    }

    final override fun dismissNoInternetConnectionDialog() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
    }

    /**
     * Reuses the held dialog or builds one; loadingDialogShowing records that showing was
     * requested.
     */
    override fun showLoadingDialog() {
        loadingDialogShowing = true
        if (loadingDialog == null) {
            loadingDialog = ViewUtils.createLoadingDialog(this)
        }
        ViewUtils.showDialog(loadingDialog)
    }

    /**
     * Dropping the reference means the next showLoadingDialog builds a new dialog. When no dialog
     * is held, this only clears the flag.
     */
    override fun dismissLoadingDialog() {
        loadingDialogShowing = false
        ViewUtils.dismissDialog(loadingDialog)
        loadingDialog = null
    }

    /**
     * Shares sessionHandled with onUnauthorized, so the first of the two to run wins. The screen
     * finishes before the error page opens with the default title, API path and code.
     */
    override fun showMaintenanceDialog(apiPath: String?, errorCode: Int?) {
        if (sessionHandled) {
            return
        }
        sessionHandled = true
        finish()
        // The last argument is the mask of arguments left at their defaults
        NavigationHelpers.openErrorPage(LevelRouter, this, 2, getDefaultTitle(), null, false, getScreenName(), apiPath, errorCode, null, null, 1592)
    }

    final override fun showSystemError() {
        showError(getString(2131955221))
    }

    final override fun showSystemError(errorCode: String) {
        // The error code is formatted into the message and shown as a closable banner.
        showErrorWithCloseAction(this.getString(2131955222, errorCode))
    }

    /**
     * launchWhenStarted runs the block only while the lifecycle is at least STARTED and suspends
     * it below that. The cast lets the helper object be passed as the suspend block.
     */
    override fun updateSessionStoreState(storeState: String?, state: UpdateSessionStoreStateEnum) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launchWhenStarted(StoreStateDialogCoroutine(this, storeState, state, null) as suspend CoroutineScope.() -> Unit)
    }

    final override fun setRefreshing(isRefreshing: Boolean) {
        // Only records the flag; onBackPressed reads it and resets it.
        exitOnBackPressed = isRefreshing
    }

    final override fun hasPendingUpdate(): Boolean = true

    override fun getFirstSuccessLoad() = firstLoadSucceeded
    override fun setFirstSuccessLoad(isFirstSuccessLoad: Boolean) { firstLoadSucceeded = isFirstSuccessLoad }

    /**
     * A null message shows the generic system error instead of a snackbar.
     */
    final override fun showError(message: String?) {
        if (message != null) showSnackbar(message)
        else showSystemError()
    }

    /**
     * After the state is handled, an active state reports success, and an inactive state that is
     * not flagged logs BG again. For example, a Loading state with isLoading true and a mode of
     * ordinal 2 calls showLoadingShimmer, which does nothing here unless a subclass overrides it.
     */
    final override fun getViewStateObserver(state: StateKind) {
        when (state) {
            is Loading -> {
                displayMode = state.loadingType
                // Branches follow the ordinal positions of ErrorDisplayMode
                if (state.isLoading) {
                    // Any ordinal other than 1 to 4, including 0, falls back to the blocking
                    // loading dialog; dismissal below follows the same rule.
                    when (displayMode.ordinal) {
                        1 -> showLoadingLoadMore()
                        2 -> showLoadingShimmer()
                        3 -> showLoadingNonBlockingDialog()
                        4 -> showLoadingSwipeRefresh()
                        else -> showLoadingDialog()
                    }
                } else {
                    // The count rises once per finished load.
                    if (shouldTrackLoadCount()) loadCount++
                    when (displayMode.ordinal) {
                        1 -> dismissLoadingLoadMore()
                        2 -> dismissLoadingShimmer()
                        3 -> dismissLoadingNonBlockingDialog()
                        4 -> dismissLoadingSwipeRefresh()
                        else -> dismissLoadingDialog()
                    }
                }
            }
            is ApiError -> showErrorMessage(state.errorCode, state.message)
            is ClosedState -> showNoInternetConnectionDialog(true)
            is SessionExpired -> showSessionExpiredDialog(state.apiPath, state.httpStatusCode)
            is InvalidSession -> showInvalidSessionDialog(state.apiPath, state.httpStatusCode)
            is Unauthorized -> onUnauthorized(state.apiPath, state.httpStatusCode)
            is Maintenance -> showMaintenanceDialog(state.apiPath, state.httpStatusCode)
            is ServerDown -> showServerDown(state.errorMessage)
            is PendingState -> showErrorPage()
            is ExpiredState -> showConnectionTimeoutDialog(true)
            is SuspendedState -> Unit
            is UnknownState -> Unit
            else -> showSystemError()
        }
        if (state.isActive()) {
            reportPerformanceResult(true)
        } else if (!state.isFlagged()) {
            pageLoadPerformanceTrackerController.logPageLoad(performanceTrackerKeyText, Traffic.BG, trackingId)
        }
    }

    /**
     * There are three outcomes. Success ends FAIL with PageLoadMetrics.measure, logs BG and
     * completes the five types. Handled (from onStop) logs FAIL, completes BG and completes the
     * five types. Otherwise (from onUnauthorized) only FAIL and BG are logged. The subclass hook
     * is then told whether the load succeeded.
     */
    private fun reportPerformanceResult(isSuccess: Boolean = false, isHandled: Boolean = false) {
        if (isSuccess) {
            pageLoadPerformanceTrackerController.endPageLoad(Traffic.FAIL, PageLoadMetrics.measure(this), performanceTrackerKeyText, trackingId)
            pageLoadPerformanceTrackerController.logPageLoad(performanceTrackerKeyText, Traffic.BG, trackingId)
            reportAllPerformanceTypes()
        } else if (isHandled) {
            pageLoadPerformanceTrackerController.logPageLoad(performanceTrackerKeyText, Traffic.FAIL, trackingId)
            pageLoadPerformanceTrackerController.completePageLoad(performanceTrackerKeyText, Traffic.BG, trackingId)
            reportAllPerformanceTypes()
        } else {
            pageLoadPerformanceTrackerController.logPageLoad(performanceTrackerKeyText, Traffic.FAIL, trackingId)
            pageLoadPerformanceTrackerController.logPageLoad(performanceTrackerKeyText, Traffic.BG, trackingId)
        }
        onLoadStateChanged(isSuccess)
    }

    /**
     * Stack-trace messages are shown as text: when the code is also seen as stack-trace text,
     * appendDetail joins the two, otherwise the message is shown alone. A non-blank code that is
     * not an exception trace gets the code-bearing system error, and everything else gets the
     * generic one.
     */
    open fun showErrorMessage(errorCode: String?, message: String?) {
        if (ApiResponses.hasStackTrace(message)) {
            if (ApiResponses.isStackTraceText(errorCode)) {
                showErrorWithCloseAction(ApiResponses.appendDetail(errorCode, message))
            } else {
                showErrorWithCloseAction(message.toString())
            }
        } else if (BooleanHelpers.isTrue(errorCode?.let { !StringsHelper.isBlank(it) }) &&
            BooleanHelpers.isTrue(errorCode?.let {
                // The regex matches text whose first line holds a dotted name containing
                // "Exception", optionally followed by lines starting with "at". Example: "E42"
                // fails it and is shown as a code, "java.lang.IllegalStateException" matches and
                // gets the generic error, and a null or blank code also gets the generic error.
                !Regex("(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+").matches(it)
            })
        ) {
            showSystemError(errorCode ?: "")
        } else {
            showSystemError()
        }
    }

    /**
     * Logs the message as an error, then replaces snackbar with a closable banner of duration
     * 5000L shown in its default style.
     */
    override fun showErrorWithCloseAction(message: String) {
        if (isActivityDestroyed()) return
        logger.logError(message)
        snackbar = BannerController.make(
            this,
            message,
            5000L,
            2,
            true
        )
        snackbar?.showDefaultBanner()
    }

    /**
     * Not stored in snackbar; the caller shows it, as onActivityResult does.
     */
    fun showSuccessSnackbar(message: String, duration: Long): BannerController? {
        return BannerController.make(this, message, 2000L, closable = true)
    }

    /**
     * Like showErrorWithCloseAction but without the error log, and shown through show(0); the new
     * banner replaces snackbar.
     */
    fun showSnackbar(message: String) {
        if (isActivityDestroyed()) return
        snackbar = BannerController.make(
            this,
            message,
            5000L,
            2,
            true
        )
        snackbar?.show(0)
    }

    /**
     * Shows the banner at the given gravity and keeps it in snackbar, so onDestroy can dismiss it.
     */
    fun showSnackbarWithDuration(gravity: Int, message: String) {
        if (isActivityDestroyed()) return
        snackbar = BannerController.make(this, message, 5000L, 3)
        snackbar?.show(gravity, null)
    }

    final override fun dismissLoading() = Unit
    final override fun showLoading() = Unit

    /** Shows the loading dialog while [show] is true and dismisses it otherwise (ReorderMoreMenuActivity's loading state). */
    fun showLoading(show: Boolean) {
        if (show) showLoadingDialog() else dismissLoadingDialog()
    }
    override fun dismissLoadingShimmer() = Unit
    override fun showLoadingShimmer() = Unit
    override fun dismissLoadingSwipeRefresh() = Unit
    override fun showLoadingSwipeRefresh() = Unit
    override fun dismissLoadingLoadMore() = Unit
    override fun showLoadingLoadMore() = Unit
    override fun dismissLoadingNonBlockingDialog() = Unit
    override fun showLoadingNonBlockingDialog() = Unit
    final override fun shouldShowFloatingCylaRiaChatButton(): Boolean = true

    /**
     * Builds a "trackEvent" model for a button click with the given action, with the user and
     * seller read from loginSessionRepository.
     */
    fun createButtonClickModel(screenName: String?, action: String?) =
        TrackerModel(
            "trackEvent",
            loginSessionRepository.partnersUserId,
            loginSessionRepository.businessPartnerCode,
            getScreenName(),
            "Button",
            "Click",
            action
        )

    /**
     * Labelled "Failed" with onScreen false; onActivityResult sends it when an update request ends
     * without RESULT_OK. The tenant is taken from the business partner code.
     */
    fun createInAppUpdateModel(type: InAppUpdateType) =
        TrackerModel(
            "inAppUpdate",
            loginSessionRepository.partnersUserId,
            loginSessionRepository.businessPartnerCode.getTenant(),
            label = "Failed",
            value = type.value,
            onScreen = false
        )

    override fun getAccessName(): String? = null

    /**
     * This overload also marks the screen as backgrounded. When BundleUtils reports the bundle as
     * oversized, everything in it is dropped, including super's state, so the screen is recreated
     * without saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        inBackground = true
        if (BundleUtils.isOversized(outState)) {
            outState.clear()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        /** The marker that compiled-form Java reads (StoreStateDialogCoroutine: an unused local). */
        const val MARKER = 0

        /**
         * The same popup flow as showToastWithGravity, but at gravity 0 and with a different
         * MessagePopup last argument. The popup is also kept in the activity's timedToast, so that
         * screen's onDestroy clears it.
         */
        fun showPersistentToast(activity: BaseMtaActivity, message: String) {
            if (activity.isActivityDestroyed()) return
            ActionBanner.instance?.clear()
            val persistentToast = MessagePopup(activity, message, 5000L, 3)
            val banner = ActionBanner()
            banner.banner = persistentToast
            ActionBanner.instance = banner
            ActionBanner.pendingMessage = message
            activity.timedToast = ActionBanner.instance
            activity.timedToast?.reveal(0, null)
        }

        /**
         * The same popup for a screen that is not a BaseMtaActivity (the add/edit product screen's result); skipped
         * when the activity is finishing or destroyed.
         */
        fun showPersistentToast(activity: android.app.Activity, message: String) {
            // The popup is held only in ActionBanner.instance, so destroying this activity does
            // not clear it; the next popup shown through ActionBanner clears it.
            if (activity.isFinishing || activity.isDestroyed) return
            ActionBanner.instance?.clear()
            val persistentToast = MessagePopup(activity, message, 5000L, 3)
            val banner = ActionBanner()
            banner.banner = persistentToast
            ActionBanner.instance = banner
            ActionBanner.pendingMessage = message
            banner.reveal(0, null)
        }
    }
}
