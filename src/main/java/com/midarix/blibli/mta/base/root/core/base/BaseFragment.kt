/*
 * Gives screens one shared way to turn view-model states into loading indicators, error banners,
 * dialogs and error pages, and ties page-load performance traces to the fragment lifecycle.
 * getViewStateObserver is the central switch: each StateKind picks a show or dismiss method, then
 * an active state stops the traces as a failure while other states may cancel the BG trace. Every
 * trace call is keyed by getTrackerKey and trackerUniqueId. startPerformanceTracker sets
 * trackerStarted, and stopBaseTracker, reached from onStop, onHiddenChanged, failing states and
 * onUnauthorized, clears it. Dialogs and banners sit in nullable fields, are built on first show
 * and reused, and the loading, no-internet, timeout and system-error dialogs are dismissed in
 * onDestroyView.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import bundle.BundleUtils
import com.midarix.blibli.mta.base.R
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import controller.AuthenticationController
import controller.ErrorTrackerController
import controller.PageLoadPerformanceTrackerController
import app.ui.ConfirmDialog
import app.dialog2.ConfirmCallback
import app.dialog2.DismissCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import app.di2.ErrorView
import injection.ClickableModifier
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging3.Logger2
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementState
import app.router.LevelRouter
import baseview.ListScreenView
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
import app.banner2.ActionBanner
import app.banner2.BannerController
import app.perf.PageLoadTracer as PageLoadTracker
import app.util4.ApiResponses
import java.util.UUID

/**
 * Abstract base implementing ListScreenView and ErrorView, so a screen gets a default for every
 * view-state callback; many of those defaults are empty and exist for subclasses to override.
 */
abstract class BaseFragment : Fragment(), ListScreenView, ErrorView {
    /**
     * lateinit: must be assigned before logout runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticationController: AuthenticationController

    /**
     * Built on the first showConnectionTimeoutDialog(Boolean) and reused;
     * dismissConnectionTimeoutDialog sets it back to null, so the next show builds a fresh dialog.
     */
    open var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    var errorHandled: Boolean = false
    open var errorSystemDialog: ErrorSystemDialog? = null
    /**
     * lateinit and read only by getErrorTrackerModel, which the timeout and system-error dialogs
     * call while they are being built.
     */
    lateinit var errorTrackerController: ErrorTrackerController
    /**
     * When true, onViewCreated does not start the performance tracker by itself.
     */
    open var fetchedTrackerOnStart: Boolean = false
    /**
     * Holds the invalid-session dialog, which is built once by showInvalidSessionDialog and then
     * reused.
     */
    open var gdnDialog: ConfirmDialog? = null
    private var sessionExpiredDialog: ConfirmDialog? = null
    /**
     * True from showLoadingDialog until dismissLoadingDialog runs.
     */
    var loading: Boolean = false
    open var loadingDialog: Dialog? = null
    open var noInternetConnectionDialog: NoInternetConnectionDialog? = null
    /**
     * True between onPause and onResume; this class only writes it.
     */
    var onPause: Boolean = false
    lateinit var pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController

    /**
     * When true, inactive states that are not flagged no longer cancel the BG trace in
     * getViewStateObserver.
     */
    open var shouldIgnoreViewState: Boolean = false

    /**
     * Last banner built by a generate*Blue3Toast call; the show methods act on this field, so each
     * new build replaces the reference that is revealed or released.
     */
    var singleBlue3Toast: BannerController? = null
    /**
     * Last banner built by a generate*GdnToast call, used the same way as singleBlue3Toast and
     * cleared in onDestroyView.
     */
    var singleGdnToast: ActionBanner? = null
    /**
     * True while traces started by startPerformanceTracker are running; onStop and onHiddenChanged
     * only stop traces when it is set.
     */
    var trackerStarted: Boolean = false
    var unauthorized: Boolean = false

    /**
     * getLogName runs here during construction, before subclass properties are initialized, so an
     * override must not read them.
     */
    var appLogger: Logger2 = Logger2(getLogName())
    /**
     * Overwritten by every Loading state, so a later dismiss uses the mode of the most recent
     * Loading state.
     */
    open var loadingType: ErrorDisplayMode = ErrorDisplayMode.DIALOG
    /**
     * onAttach calls ClickableModifier.inject only while this is true.
     */
    open val performAndroidInjection: Boolean = true
    /**
     * Starts as a fixed prefix plus the last 12 characters of a random UUID, i.e. its final
     * 12-hex-digit group, 13 characters in all. startPerformanceTracker replaces it, and every
     * start, stop and cancel passes it so that the calls match the same trace.
     */
    open var trackerUniqueId: String = "\u00a3" + UUID.randomUUID().toString().takeLast(12)
    // ErrorView is Java: its getter is implemented below, the field keeps its Kotlin name for the screens.
    @get:JvmName("firstSuccessLoadValue")
    @set:JvmName("firstSuccessLoadSet")
    var firstSuccessLoad: Boolean = true

    /**
     * The property's accessors get other JVM names so that these overrides can own the
     * getFirstSuccessLoad and setFirstSuccessLoad signatures without a clash.
     */
    override fun getFirstSuccessLoad(): Boolean = firstSuccessLoad
    override fun setFirstSuccessLoad(isFirstSuccessLoad: Boolean) { firstSuccessLoad = isFirstSuccessLoad }

    /** The tracker's first-load mark: 1 until the screen has loaded successfully once, then 0. */
    fun firstSuccessLoadInt(): Int = if (firstSuccessLoad) 1 else 0
    /**
     * Holds the latest tracker phase: START_TRACKER from startPerformanceTracker, and ON_FAIL,
     * ON_BG or DROP from the three branches of stopBaseTracker.
     */
    var trackerStateFlow: MutableStateFlow<TrackerState> = MutableStateFlow(TrackerState(null))

    /**
     * Delegates to the controller with null as the second argument and the fixed "1" as the
     * fourth; the lateinit errorTrackerController must already be set.
     */
    fun getErrorTrackerModel(component: String?, content: String?, pageType: ErrorPageTypeEnum, errorMessage: String?, reasonCode: String? = null, errorCode: Int? = null): TrackerModel {
        return errorTrackerController.buildErrorModel(
            component,
            null,
            content,
            "1",
            pageType = pageType,
            errorMessage = errorMessage,
            reasonCode = reasonCode,
            errorCode = errorCode
        )
    }

    /**
     * screenName is read from getScreenName at call time unless the caller passes one.
     */
    fun getOpenScreenTrackerModel(
        partnersUserId: String,
        businessPartnerCode: String,
        screenName: String = getScreenName()
    ): TrackerModel {
        return TrackerModel("openScreen", partnersUserId, businessPartnerCode, screenName)
    }

    /**
     * drop is checked before background, so drop = true wins when both are set. For example,
     * onStop passes background = true: the state becomes ON_BG, FAIL is cancelled, BG and AS are
     * stopped, then stopAnyTracker stops the rest. With neither flag set, FAIL, BG and AS are only
     * cancelled and nothing is stopped.
     */
    protected fun stopBaseTracker(drop: Boolean = false, background: Boolean = false) {
        if (drop) {
            trackerStateFlow.value = TrackerState("ON_FAIL")
            pageLoadPerformanceTrackerController.stopTrace(
                AnalyticsPlatform.FAIL,
                firstSuccessLoadInt(),
                getTrackerKey(),
                trackerUniqueId
            )
            pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.BG, trackerUniqueId)
            stopAnyTracker()
        } else if (background) {
            trackerStateFlow.value = TrackerState("ON_BG")
            pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.FAIL, trackerUniqueId)
            pageLoadPerformanceTrackerController.stopTrace(getTrackerKey(), AnalyticsPlatform.BG, trackerUniqueId)
            pageLoadPerformanceTrackerController.stopTrace(getTrackerKey(), AnalyticsPlatform.AS, trackerUniqueId)
            stopAnyTracker()
        } else {
            trackerStateFlow.value = TrackerState("DROP")
            pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.FAIL, trackerUniqueId)
            pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.BG, trackerUniqueId)
            pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.AS, trackerUniqueId)
        }
        // Clearing the flag keeps onStop and onHiddenChanged from stopping the same traces again,
        // and lets a later onViewCreated start a new set; drop is then passed on to the
        // stopPerformanceTracker hook.
        trackerStarted = false
        stopPerformanceTracker(drop)
    }

    /**
     * A subclass key wins; otherwise the page title is used, which defaults to the screen name. It
     * must not change between start and stop, or the calls address different traces.
     */
    fun getTrackerKey(): String = getPerformanceTrackerKey() ?: getPageTitle()

    /**
     * When the activity is gone, this returns early and the field keeps its dialog.
     */
    override fun dismissConnectionTimeoutDialog() {
        if (isActivityNotAvailable()) return
        connectionTimeoutDialog?.dismiss()
        connectionTimeoutDialog = null
    }

    override fun dismissErrorSystemDialog() {
        if (isActivityNotAvailable()) return
        errorSystemDialog?.dismiss()
        errorSystemDialog = null
    }

    /**
     * The empty no-argument hooks here and below only satisfy the interfaces; subclasses that use
     * those loading styles override them.
     */
    override fun dismissLoading() {
    }

    /**
     * Unlike the other dismissers, this skips the activity check. It resets loading first, and
     * nulling the field makes the next showLoadingDialog build a new dialog.
     */
    override fun dismissLoadingDialog() {
        loading = false
        ViewUtils.dismissDialog(loadingDialog)
        loadingDialog = null
    }

    override fun dismissLoadingLoadMore() {
    }

    override fun dismissLoadingNonBlockingDialog() {
    }

    override fun dismissLoadingShimmer() {
    }

    override fun dismissLoadingSwipeRefresh() {
    }

    override fun dismissNoInternetConnectionDialog() {
        if (isActivityNotAvailable()) return
        noInternetConnectionDialog?.dismiss()
        noInternetConnectionDialog = null
    }

    open fun dismissProgressDialog() {
    }

    /**
     * Cancels all eight platforms, while stopAnyTracker stops six; it leaves trackerStarted and
     * trackerStateFlow untouched.
     */
    open fun dropAllTrackers() {
        val trackerKey = getTrackerKey()
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.PRO, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.INT, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.PLT, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.API, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.ALL, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.AS, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.BG, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(trackerKey, AnalyticsPlatform.FAIL, trackerUniqueId)
    }

    /**
     * finishAffinity finishes the host activity and the ones below it in the task that share its
     * affinity; it does nothing when the fragment is not attached.
     */
    open fun exit() {
        activity?.finishAffinity()
    }

    /**
     * Returns null and leaves singleGdnToast unchanged when there is no context.
     */
    fun generateDefaultGdnToast(message: String, duration: Long): ActionBanner? {
        return context?.let {
            ActionBanner.make(it, message, duration).also { toast ->
                singleGdnToast = toast
            }
        }
    }

    /**
     * The one-argument generators use 5000L, the same duration as the long show methods; the short
     * ones use 2000L.
     */
    open fun generateErrorBlue3Toast(
        message: String
    ): BannerController? = generateErrorBlue3Toast(message, 5000L)

    open fun generateErrorGdnToast(
        message: String
    ): ActionBanner? = generateErrorGdnToast(message, 5000L)

    fun generateGdnToast(message: String, duration: Long): ActionBanner? {
        return generateDefaultGdnToast(message, duration)
    }

    /**
     * Differs from generateErrorBlue3Toast only in its extra arguments (3 here, 2 and true there).
     */
    fun generateSuccessBlue3Toast(
        message: String,
        duration: Long
    ): BannerController? {
        return context?.let {
            BannerController.make(it, message, duration, 3).also { toast ->
                singleBlue3Toast = toast
            }
        }
    }

    fun generateSuccessGdnToast(
        message: String,
        duration: Long
    ): ActionBanner? {
        return context?.let {
            ActionBanner.make(it, message, duration, 3).also { toast ->
                singleGdnToast = toast
            }
        }
    }

    /**
     * Called from the appLogger initializer during construction.
     */
    abstract fun getLogName(): String

    /**
     * Serves as the fallback tracker key and as the page title passed to LevelRouter.
     */
    open fun getPageTitle(): String = getScreenName()

    override fun getAccessName(): String? = null

    override fun getPerformanceTrackerKey(): String? = null

    /**
     * Returns "" when the intent is null or has no successMessage extra.
     */
    fun getSuccessMessageFromResult(intent: Intent?): String = intent?.getStringExtra("successMessage") ?: ""

    /**
     * Same shape as the openScreen model but of type trackEvent, with the screen name always taken
     * from getScreenName.
     */
    fun getTrackerEventModel(
        partnersUserId: String,
        businessPartnerCode: String,
        category: String,
        action: String,
        label: String
    ): TrackerModel {
        return TrackerModel(
            "trackEvent",
            partnersUserId,
            businessPartnerCode,
            getScreenName(),
            category,
            action,
            label
        )
    }

    /**
     * null by default, in which case onActivityCreated and onViewCreated observe nothing and
     * setPageLoadMeasurementState does nothing.
     */
    open fun getViewModel(): BaseViewModel? = null

    /**
     * For example, an ApiError with errorCode "E1" and a blank message goes to showError("E1",
     * ""). The message is blank and the title is no stack trace, so showSystemError("E1") shows
     * the tagged system-error banner.
     */
    override fun getViewStateObserver(state: StateKind) {
        when (state) {
            is Loading -> {
                loadingType = state.loadingType
                if (state.isLoading) {
                    showLoading(loadingType)
                } else {
                    dismissLoading(loadingType)
                }
            }
            is ApiError -> {
                // Either field being non-blank is enough; only when both are null or blank does
                // the generic system error show.
                if (!state.errorCode.isNullOrBlank() || !state.message.isNullOrBlank()) {
                    showError(state.errorCode, state.message)
                } else {
                    showSystemError()
                }
            }
            is ClosedState -> showNoInternetConnectionDialog(true)
            is SessionExpired -> showSessionExpiredDialog(state.apiPath, state.httpStatusCode)
            is InvalidSession -> showInvalidSessionDialog(state.apiPath, state.httpStatusCode)
            is Unauthorized -> onUnauthorized(state.apiPath, state.httpStatusCode)
            is Maintenance -> showMaintenanceDialog(state.apiPath, state.httpStatusCode)
            is ServerDown -> showServerDown(state.errorMessage)
            is PendingState -> showErrorSystemDialog()
            is ExpiredState -> showConnectionTimeoutDialog(true)
            is UnknownState,
            is SuspendedState -> {
                // These states need no handling here.
            }
            else -> showSystemError()
        }
        // This tracker step runs after the UI branch for every state: an active state ends the
        // traces as a failure, while an inactive one cancels only BG, unless it is flagged or
        // shouldIgnoreViewState is set.
        if (state.isActive()) {
            stopBaseTracker(drop = true)
        } else if (!state.isFlagged() && !shouldIgnoreViewState) {
            pageLoadPerformanceTrackerController.cancelTrace(
                getPerformanceTrackerKey() ?: getPageTitle(),
                AnalyticsPlatform.BG,
                trackerUniqueId
            )
        }
    }

    /**
     * Does nothing when detached or when no view has focus; "input_method" is the value of
     * Context.INPUT_METHOD_SERVICE.
     */
    open fun hideSoftInputKeyboard() {
        val hostActivity = activity
        if (hostActivity != null) {
            val focusedView: View? = hostActivity.currentFocus
            if (focusedView != null) {
                // Focus is cleared after the keyboard is hidden; this method also runs as the
                // no-internet dialog's on-show listener.
                val inputManager: InputMethodManager = hostActivity.getSystemService("input_method") as InputMethodManager
                inputManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                focusedView.clearFocus()
            }
        }
    }

    /**
     * The dialog show and dismiss methods check this first, so they do not touch windows of an
     * activity that is missing, finishing or destroyed.
     */
    fun isActivityNotAvailable(): Boolean {
        val activity = getActivity()
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Also requires isAdded, so a fragment that was created but not added reports false.
     */
    fun isSafeToDoFragmentTransaction(): Boolean = !isActivityNotAvailable() && isAdded

    /**
     * A missing, empty or whitespace-only extra counts as no message.
     */
    fun isSuccessMessageSentFromResult(intent: Intent?): Boolean = !(intent?.getStringExtra("successMessage") ?: "").isBlank()

    open fun isPerformanceTrackerEnabled(): Boolean = false

    override fun logout() {
        // context may be null when the fragment is detached; both flags are passed as false.
        authenticationController.logout(context, false, false)
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed with the view. A null message
     * is ignored; any other message is logged and shown through showError(String) as an error
     * banner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewModel()?.errorLiveEvent?.observe(
            viewLifecycleOwner,
            { message: String? ->
                message?.let {
                    appLogger.logError(it)
                    showError(it)
                }
            }
        )
        appLogger.logOnActivityCreated()
    }

    /**
     * Injection runs before super.onAttach, so the lateinit controllers are set before any later
     * lifecycle step reads them. A subclass that turns performAndroidInjection off must assign
     * them itself.
     */
    override fun onAttach(context: Context) {
        appLogger.logOnAttach()
        if (performAndroidInjection) {
            ClickableModifier.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appLogger.logOnCreate()
        super.onCreate(savedInstanceState)
    }

    /**
     * When a view exists, the menu is cleared after super builds it; when there is no view, the
     * menu is left as super built it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (getView() == null) {
            return
        }
        menu.clear()
    }

    override fun onDestroy() {
        appLogger.logOnDestroy()
        super.onDestroy()
    }

    /**
     * Banners and dialogs are released before super.onDestroyView, while the view still exists.
     */
    override fun onDestroyView() {
        appLogger.logOnDestroyView()
        singleGdnToast?.clear()
        singleBlue3Toast?.release()
        dismissLoadingDialog()
        dismissNoInternetConnectionDialog()
        dismissConnectionTimeoutDialog()
        dismissErrorSystemDialog()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Logs through the static delegate instead of appLogger; when the delegate is null,
        // nothing is logged.
        Logger2.delegate?.log(appLogger.tag, "Lifecycle OnDetach")
        super.onDetach()
    }

    /**
     * Hiding counts as going to the background while a trace runs; showing the fragment again does
     * not restart tracing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isPerformanceTrackerEnabled() && trackerStarted && hidden) {
            stopBaseTracker(background = true)
        }
    }

    override fun onPause() {
        appLogger.logOnPause()
        super.onPause()
        onPause = true
    }

    override fun onResume() {
        appLogger.logOnResume()
        super.onResume()
        onPause = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Drops the saved state instead of writing it when the bundle check says so.
        if (BundleUtils.exceedsSizeLimit(outState)) {
            outState.clear()
        }
    }

    override fun onStart() {
        appLogger.logOnStart()
        super.onStart()
    }

    override fun onStop() {
        appLogger.logOnStop()
        // Traces are stopped before super.onStop, and only when tracking is enabled and a trace
        // was started.
        if (isPerformanceTrackerEnabled() && trackerStarted) {
            stopBaseTracker(background = true)
        }
        super.onStop()
    }

    /**
     * stopBaseTracker() with no flags takes the cancel-only branch. The fragment then removes
     * itself from its parent manager, and any exception there, such as one thrown by commit or by
     * parentFragmentManager, is logged and not rethrown.
     */
    override fun onUnauthorized(apiPath: String?, httpStatusCode: Int?) {
        stopBaseTracker()
        pageLoadPerformanceTrackerController.cancelTrace(getTrackerKey(), AnalyticsPlatform.BG, trackerUniqueId)
        try {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
        } catch (e: Exception) {
            appLogger.logException(e.message, e)
        }
        // commit is asynchronous, so the fragment is still attached for the routing call below.
        // Posting defers the dismissal until the current message on this thread finishes.
        Handler().post { dismissLoadingDialog() }
        context?.let {
            LevelRouter.openPage(
                it,
                getPageTitle(),
                getScreenName(),
                apiPath,
                httpStatusCode
            )
        }
    }

    /**
     * Any non-null page-load state from the view model ends the trace through
     * stopPerformanceTracker(false). Because onStop clears trackerStarted, a view recreated after
     * a stop starts a new trace here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isPerformanceTrackerEnabled()) {
            getViewModel()?.pageLoadMeasurementLiveEvent?.observe(
                viewLifecycleOwner,
                { state ->
                    state?.let {
                        stopPerformanceTracker(false)
                    }
                }
            )
        }
        if (isPerformanceTrackerEnabled() && !trackerStarted && !fetchedTrackerOnStart) {
            startPerformanceTracker()
        }
    }

    /**
     * Has an effect only when the view model exists. Setting a value triggers the observer
     * registered in onViewCreated, and that observer is only registered when tracking is enabled.
     */
    fun setPageLoadMeasurementState(pageLoadMeasurementState: PageLoadMeasurementState) {
        getViewModel()?.pageLoadMeasurementLiveEvent?.value = pageLoadMeasurementState
    }

    override fun showConnectionTimeoutDialog(callback: ConfirmCallback?, isRetryAvailable: Boolean) {
    }

    /**
     * The message is preferred, then the title, then the generic text. Both regexes reject text
     * with a line holding a dot before "Exception", optionally followed by lines starting with
     * "at". For example, "java.io.IOException: timeout" is rejected and falls back to the title,
     * "Stock is empty" is shown as is, and "NullPointerException" alone passes because it has no
     * dot.
     */
    open fun showError(title: String?, message: String?) {
        // Messages that look like stack traces are not shown to the user.
        if (message != null && !message.isBlank() &&
            !Regex("(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+").containsMatchIn(message)
        ) {
            showErrorMessageWithErrorCode(title, message)
        } else if (title != null && !title.isBlank() &&
            !Regex("(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+").containsMatchIn(title)
        ) {
            // Here the title stands in as the error code in the tagged system-error text.
            showSystemError(title)
        } else {
            showSystemError()
        }
    }

    fun showErrorBlue3Toast(message: String) {
        showErrorBlue3Toast(message, 5000L)
    }

    fun showErrorGdnToast(message: String) {
        showErrorGdnToast(message, 5000L)
    }

    /**
     * When ApiResponses flags the title, it is combined with the message; otherwise only the
     * message is shown. The caller in this class always passes a non-blank message.
     */
    fun showErrorMessageWithErrorCode(title: String?, message: String?) {
        if (ApiResponses.isStackTraceText(title)) {
            showErrorWithCloseAction(ApiResponses.appendDetail(title, message))
        } else {
            showErrorWithCloseAction(message.toString())
        }
    }

    override fun showErrorSystemDialog(retryCallback: RetryCallback?) {
    }

    /**
     * The banner is shown with its close action only if one was built, that is, when a context
     * exists.
     */
    override fun showErrorWithCloseAction(message: String) {
        appLogger.logError(message)
        if (generateErrorBlue3Toast(message) != null) {
            singleBlue3Toast?.showWithCloseAction()
        }
    }

    fun showGdnToast(message: String) {
        showGdnToast(message, 5000L)
    }

    /**
     * The loading dialog is dismissed first. The dialog's action calls logout, and showThen is
     * given onUnauthorized. If there is no context and no dialog was built yet, neither the dialog
     * nor onUnauthorized runs.
     */
    override fun showInvalidSessionDialog(apiPath: String?, httpStatusCode: Int?) {
        dismissLoadingDialog()
        if (gdnDialog == null) {
            context?.let {
                gdnDialog = ViewUtils.createInvalidSessionDialog(it) { logout() }
            }
        }
        gdnDialog?.showThen { onUnauthorized(apiPath, httpStatusCode) }
    }

    override fun showLoading() {
    }

    /** Shows the loading indicator of [loadingType], the display mode of a loading state. */
    open fun showLoading(loadingType: ErrorDisplayMode) {
        // Any mode not listed here shows nothing; dismissLoading mirrors this mapping.
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> showLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> showLoadingNonBlockingDialog()
            ErrorDisplayMode.SHIMMER -> showLoadingShimmer()
            ErrorDisplayMode.SWIPE_REFRESH -> showLoadingSwipeRefresh()
            ErrorDisplayMode.LOAD_MORE -> showLoadingLoadMore()
            else -> {}
        }
    }

    /** Hides the loading indicator of [loadingType]: the counterpart of [showLoading]. */
    open fun dismissLoading(loadingType: ErrorDisplayMode) {
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> dismissLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> dismissLoadingNonBlockingDialog()
            ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()
            ErrorDisplayMode.SWIPE_REFRESH -> dismissLoadingSwipeRefresh()
            ErrorDisplayMode.LOAD_MORE -> dismissLoadingLoadMore()
            else -> {}
        }
    }

    /**
     * The dialog is reused across calls. loading becomes true even when no dialog could be built
     * because there was no context.
     */
    override fun showLoadingDialog() {
        loading = true
        if (loadingDialog == null) {
            context?.let {
                loadingDialog = ViewUtils.createLoadingDialog(it)
            }
        }
        ViewUtils.showDialog(loadingDialog)
    }

    override fun showLoadingLoadMore() {
    }

    override fun showLoadingNonBlockingDialog() {
    }

    override fun showLoadingShimmer() {
    }

    override fun showLoadingSwipeRefresh() {
    }

    fun showLongSuccessBlue3Toast(message: String) {
        showSuccessBlue3Toast(message, 5000L)
    }

    fun showLongSuccessGdnToast(message: String) {
        showSuccessGdnToast(message, 5000L)
    }

    /**
     * Opens an error page instead of a dialog, passing the literal 2 where showServerDown passes
     * 3.
     */
    override fun showMaintenanceDialog(apiPath: String?, httpStatusCode: Int?) {
        context?.let {
            LevelRouter.openErrorPage(
                it,
                2,
                getPageTitle(),
                screenName = getScreenName(),
                apiPath = apiPath,
                httpStatusCode = httpStatusCode
            )
        }
    }

    override fun showNoInternetConnectionDialog(callback: DismissCallback?, isRetryAvailable: Boolean) {
    }

    open fun showProgressDialog() {
    }

    /**
     * A null errorMessage is logged as an empty suffix, and the page opens with an empty apiPath
     * and no status code.
     */
    override fun showServerDown(errorMessage: String?) {
        appLogger.logInfo("server is down , error : ".plus(errorMessage ?: ""))
        context?.let {
            LevelRouter.openErrorPage(
                it,
                3,
                screenName = getScreenName(),
                apiPath = "",
                httpStatusCode = null,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * The session-expired dialog is built once and kept in its own field, apart from the
     * invalid-session dialog in gdnDialog.
     */
    override fun showSessionExpiredDialog(apiPath: String?, httpStatusCode: Int?) {
        dismissLoadingDialog()
        if (sessionExpiredDialog == null) {
            context?.let {
                sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(it) { logout() }
            }
        }
        // Follows the same flow as showInvalidSessionDialog: the dialog's action is logout, and
        // onUnauthorized is handed to showThen.
        sessionExpiredDialog?.showThen { onUnauthorized(apiPath, httpStatusCode) }
    }

    /**
     * The short variants use 2000L where the long ones use 5000L.
     */
    fun showShortErrorGdnToast(message: String) {
        showErrorGdnToast(message, 2000L)
    }

    fun showShortGdnToast(message: String) {
        showGdnToast(message, 2000L)
    }

    fun showShortSuccessGdnToast(message: String) {
        showSuccessGdnToast(message, 2000L)
    }

    /**
     * Reveals whatever singleBlue3Toast holds; when there is no context, nothing new is built and
     * the field keeps its previous banner, if any.
     */
    fun showSuccessBlue3Toast(message: String, duration: Long) {
        generateSuccessBlue3Toast(message, duration)
        singleBlue3Toast?.reveal()
    }

    fun showSuccessGdnToast(message: String, duration: Long) {
        generateSuccessGdnToast(message, duration)
        singleGdnToast?.reveal(0, null)
    }

    /**
     * Builds a success banner and shows it with an action button that runs actionListener.
     */
    fun showSuccessGdnToastWithAction(message: String, duration: Long, actionText: String, actionListener: () -> Unit) {
        generateSuccessGdnToast(message, duration)
        singleGdnToast?.showMessage(actionText, actionListener)
    }

    /**
     * For example, an intent whose successMessage extra is "Saved" shows a long success banner; a
     * blank or missing extra shows nothing.
     */
    fun showSuccessMessageFromResultIfAny(intent: Intent?) {
        if (isSuccessMessageSentFromResult(intent)) {
            showLongSuccessGdnToast(getSuccessMessageFromResult(intent))
        }
    }

    /**
     * Routes the generic text through showError(String). That text is never null, so the call ends
     * in an error banner and does not loop back here.
     */
    override fun showSystemError() {
        context?.let {
            showError(it.getString(R.string.SYSTEM_ERROR_MESSAGE))
        }
    }

    /**
     * Formats errorCode into the tagged text and shows it as a Blue3 banner with a close action.
     */
    override fun showSystemError(errorCode: String) {
        context?.let {
            showErrorWithCloseAction(it.getString(R.string.SYSTEM_ERROR_TAG_MESSAGE, errorCode))
        }
    }

    /**
     * The state is set and a new id is taken before any startTrace call, so the start calls and
     * the later stop calls share one id. Only PRO, BG and PLT are started here.
     */
    open fun startPerformanceTracker() {
        trackerStateFlow.value = TrackerState("START_TRACKER")
        trackerUniqueId = PageLoadTracker.refreshSessionSuffix()
        trackerStarted = true
        pageLoadPerformanceTrackerController.startTrace(getTrackerKey(), AnalyticsPlatform.PRO, trackerUniqueId)
        pageLoadPerformanceTrackerController.startTrace(getTrackerKey(), AnalyticsPlatform.BG, trackerUniqueId)
        pageLoadPerformanceTrackerController.startTrace(getTrackerKey(), AnalyticsPlatform.PLT, trackerUniqueId)
    }

    /**
     * Stops six platforms; BG and FAIL are left to the branches of stopBaseTracker.
     */
    open fun stopAnyTracker() {
        val trackerKey = getTrackerKey()
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.PRO, trackerUniqueId)
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.API, trackerUniqueId)
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.INT, trackerUniqueId)
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.PLT, trackerUniqueId)
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.ALL, trackerUniqueId)
        pageLoadPerformanceTrackerController.stopTrace(trackerKey, AnalyticsPlatform.AS, trackerUniqueId)
    }

    /**
     * Empty hook: stopBaseTracker passes its drop flag, and the page-load observer passes false.
     */
    open fun stopPerformanceTracker(success: Boolean) {
    }

    fun generateErrorBlue3Toast(
        message: String,
        duration: Long
    ): BannerController? {
        return context?.let {
            BannerController.make(it, message, duration, 2, true).also { toast ->
                singleBlue3Toast = toast
            }
        }
    }

    fun generateErrorGdnToast(
        message: String,
        duration: Long
    ): ActionBanner? {
        return context?.let {
            ActionBanner.make(it, message, duration, 2).also { toast ->
                singleGdnToast = toast
            }
        }
    }

    /**
     * The dialog is built once, with a tracker model for the no-internet title and "Connection
     * Timeout". The callback and retry flag are set again on every show, so the latest flag
     * applies. The loading dialog is dismissed even without a context, but not after the early
     * return.
     */
    override fun showConnectionTimeoutDialog(isRetryAvailable: Boolean) {
        if (isActivityNotAvailable()) return
        context?.let { ctx ->
            if (connectionTimeoutDialog == null) {
                val pageTitle = getString(R.string.NO_INTERNET_CONNECTION_DIALOG_TITLE)
                val trackerModel = getErrorTrackerModel(
                    null,
                    pageTitle,
                    ErrorPageTypeEnum.PAGE,
                    "Connection Timeout"
                )
                connectionTimeoutDialog = ConnectionTimeoutDialog(ctx, trackerModel)
            }
            connectionTimeoutDialog?.callback = ConfirmCallback { dismissConnectionTimeoutDialog() }
            connectionTimeoutDialog?.isRetryEnabled = isRetryAvailable
            connectionTimeoutDialog?.show()
        }
        dismissLoadingDialog()
    }

    /**
     * Reveals the banner that was just built, so nothing is shown when there is no context.
     */
    fun showErrorBlue3Toast(message: String, duration: Long) {
        generateErrorBlue3Toast(message, duration)?.reveal()
    }

    fun showErrorGdnToast(message: String, duration: Long) {
        generateErrorGdnToast(message, duration)
        singleGdnToast?.reveal(0, null)
    }

    /**
     * The return inside let exits the whole method. The loading dialog is dismissed only when this
     * dialog is actually shown, and its retry callback just dismisses it.
     */
    open fun showErrorSystemDialog() {
        activity?.let { act ->
            if (isActivityNotAvailable()) return
            if (errorSystemDialog == null) {
                val pageTitle = getString(R.string.SYSTEM_ERROR_DIALOG_TITLE)
                val trackerModel = getErrorTrackerModel(
                    null,
                    pageTitle,
                    ErrorPageTypeEnum.PAGE,
                    getString(R.string.SYSTEM_ERROR_DIALOG_TITLE),
                    null,
                    null
                )
                errorSystemDialog = ErrorSystemDialog(act, trackerModel)
            }
            errorSystemDialog?.callback = RetryCallback { dismissErrorSystemDialog() }
            errorSystemDialog?.show()
            dismissLoadingDialog()
        }
    }

    fun showGdnToast(message: String, duration: Long) {
        generateGdnToast(message, duration)
        singleGdnToast?.reveal(0, null)
    }

    /**
     * isRetryAvailable is passed to setConnected; a ClosedState passes true. The keyboard is
     * hidden when the dialog appears.
     */
    override fun showNoInternetConnectionDialog(isRetryAvailable: Boolean) {
        if (isActivityNotAvailable()) return
        context?.let {
            if (noInternetConnectionDialog == null) {
                noInternetConnectionDialog = NoInternetConnectionDialog(it)
            }
            noInternetConnectionDialog?.callback = DismissCallback { dismissNoInternetConnectionDialog() }
            noInternetConnectionDialog?.setConnected(isRetryAvailable)
            noInternetConnectionDialog?.setOnShowListener { hideSoftInputKeyboard() }
            noInternetConnectionDialog?.show()
        }
        dismissLoadingDialog()
    }

    fun showErrorGdnToast(message: String, duration: Long, actionText: String, actionListener: () -> Unit) {
        generateErrorGdnToast(message, duration)
        singleGdnToast?.showMessage(actionText, actionListener)
    }

    fun showGdnToast(message: String, duration: Long, actionText: String, actionListener: () -> Unit) {
        generateGdnToast(message, duration)
        singleGdnToast?.showMessage(actionText, actionListener)
    }

    /**
     * Any non-null message, even a blank one, goes straight to an error banner; only null falls
     * back to the system error text.
     */
    override fun showError(message: String?) {
        if (message != null) {
            showErrorGdnToast(message)
            return
        }
        showSystemError()
    }
}
