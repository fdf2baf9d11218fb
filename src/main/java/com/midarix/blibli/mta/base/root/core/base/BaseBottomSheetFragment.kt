/*
 * Supplies shared behaviour for dialog fragments that implement ListScreenView: lifecycle logging
 * through one tracker, optional injection on attach, and the view callbacks for errors, sessions,
 * connectivity and loading. Error text becomes a banner kept in the toast field. The session,
 * timeout, no-connection, system-error and loading dialogs are each cached in a field, reused on
 * later calls and set back to null by their dismiss methods. The maintenance and server-down
 * paths, and onUnauthorized, dismiss this fragment before routing through LevelRouter. Most
 * callbacks do nothing while the fragment has no context or activity.
 */
package com.midarix.blibli.mta.base.root.core.base

import analytics.AccessMappingManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.banner2.BannerController
import bundle.BundleUtils
import callback.Callback
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import controller.AuthenticationController
import controller.ErrorTrackerController
import app.dialog2.ConfirmCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.DismissCallback
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import app.helper.injectFragment as injectAndroid
import app.logging3.Logger2 as LifecycleTracker
import app.selritor.SelriTorBottomSheetFragment
import app.ui.ConfirmDialog
import app.router.LevelRouter
import baseview.ListScreenView
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.model.status.StateKind
import profile.BaseDialogFragment
import util.appendDetail
import util.hasStackTrace
import util.trackMissingResponseData

abstract class BaseBottomSheetFragment :
    BaseDialogFragment(), ListScreenView {

    /**
     * Read once, while the tracker field is initialised, to name the logger used for lifecycle and
     * error logging.
     */
    abstract fun getLogName(): String

    /**
     * Defaults to the screen name, which is an empty string unless overridden; LevelRouter
     * receives it in onUnauthorized and showMaintenanceDialog.
     */
    open fun getPageTitle(): String? = getScreenName()

    override fun getScreenName(): String? = ""

    lateinit var accessRepository: AccessMappingManager

    private var listener: Callback? = null

    /**
     * Must be set before showConnectionTimeoutDialog, showErrorSystemDialog or
     * showErrorTrackerDialog builds a tracker model, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorTrackerController: ErrorTrackerController
    /**
     * Read by logout, which the session dialogs' confirm action calls.
     */
    lateinit var authenticationController: AuthenticationController

    /**
     * Built lazily by showLoadingDialog and cleared by dismissLoadingDialog, so a show after a
     * dismiss builds a new dialog.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Holds either the invalid-session dialog or the session-expired dialog;
     * sessionDialogIsExpired is true only while it holds the expired one.
     */
    private var sessionDialog: ConfirmDialog? = null
    private var sessionDialogIsExpired: Boolean = false
    var noInternetConnectionDialog: NoInternetConnectionDialog? = null
    private var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    private var errorSystemDialog: ErrorSystemDialog? = null
    var isShowingDialog: Boolean = false

    /**
     * The most recent banner; each new banner replaces it, and onDestroyView releases it.
     */
    private var toast: BannerController? = null

    private val tracker = LifecycleTracker(getLogName())

    /** The sheet's logger (the same one that logs its lifecycle), as the sheets log through it. */
    val logger: LifecycleTracker
        get() = tracker

    /**
     * Each call returns a new BaseStateObserver bound to this fragment and the given view model.
     */
    fun observeViewModel(viewModel: BaseViewModel): Observer<StateKind> =
        BaseStateObserver(this, viewModel, 1)

    /** [observeViewModel] under the names the sheets call it by. */
    fun createStateObserver(viewModel: BaseViewModel): Observer<StateKind> = observeViewModel(viewModel)

    fun createObserver(viewModel: BaseViewModel): Observer<StateKind> = observeViewModel(viewModel)

    @CallSuper
    override fun onAttach(context: Context) {
        // Logging comes first, then injection when performAndroidInjection is true, and
        // super.onAttach runs last.
        tracker.onAttach()
        if (performAndroidInjection) {
            injectAndroid(this)
        }
        super.onAttach(context)
    }

    /**
     * Only when isBottomSheet() is true is the dialog cast to BottomSheetDialog; if super returned
     * another dialog type, the cast throws ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            if (isBottomSheet()) {
                setOnShowListener(BottomSheetShowListener(this@BaseBottomSheetFragment, this as AppBottomSheetDialog))
            }
        }!!

    @CallSuper
    override fun onResume() {
        tracker.onResume()
        super.onResume()
    }

    @CallSuper
    override fun onPause() {
        tracker.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When BundleUtils.isStale reports true, everything super just wrote is removed, so this
        // fragment's saved state is not restored.
        if (BundleUtils.isStale(outState)) {
            outState.clear()
        }
    }

    @CallSuper
    override fun onDestroyView() {
        tracker.onDestroyView()
        // The banner is released before super tears down the view it may be anchored to.
        toast?.release()
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        tracker.onDestroy()
        super.onDestroy()
        // The listener is cleared only after super.onDestroy has run.
        listener = null
    }

    override fun getViewStateObserver(state: StateKind) {
        // Intentionally left blank.
    }

    /**
     * Any exception from super.show, such as FragmentManager's IllegalStateException after state
     * is saved, is logged rather than rethrown, so the sheet is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) = try {
        super.show(manager, tag)
    } catch (exception: Exception) {
        tracker.logError("Failed to begin bottom sheet fragment transaction", exception)
    }

    override fun onUnauthorized(message: String?, httpCode: Int?) {
        // Without an activity the method returns without dismissing or routing.
        val context = activity ?: return
        dismiss()
        LevelRouter.openPage(
                context,
                getPageTitle(),
                screenName,
                message,
                httpCode
        )
    }

    @CallSuper
    override fun logout() {
        // Both flags passed to the controller are false.
        authenticationController.logout(activity, false, false)
    }

    /**
     * Subclasses override this with false to skip injectAndroid in onAttach.
     */
    protected open val performAndroidInjection = true

    /**
     * Only SelriTorBottomSheetFragment gets the bottom sheet show listener unless a subclass
     * overrides this.
     */
    protected open fun isBottomSheet(): Boolean =
        this is SelriTorBottomSheetFragment

    override fun showLoadingLoadMore() {
        // Intentionally empty.
    }

    override fun dismissLoadingLoadMore() {
        // Intentionally empty.
    }

    override fun showLoadingShimmer() {
        // Intentionally empty.
    }

    override fun dismissLoadingShimmer() {
        // Intentionally empty.
    }

    override fun showSystemError() {
        // getString throws IllegalStateException when the fragment is detached; that case is
        // logged and no banner appears.
        try {
            val message = getString(2131955221)
            showErrorBlue3Toast(message)
        } catch (e: IllegalStateException) {
            tracker.logError("Dialog Fragment in not attached to a context.", e)
        }
    }

    override fun showSystemError(log: String?) {
        // Unlike the overload with no argument, this one checks for a context instead of catching
        // and stays silent when detached; log fills the format argument of the string.
        context?.let {
            val message = it.getString(2131955222, log)
            showErrorBlue3Toast(message)
        }
    }

    override fun showError(message: String) {
        showErrorBlue3Toast(message)
    }

    override fun showError(message: String, fullStackTraceMessage: String?) {
        // With a stack trace, the detail is appended and shown in a close-action banner; otherwise
        // the message goes through showSystemError(log) as a format argument.
        if (fullStackTraceMessage.hasStackTrace) {
            showErrorWithCloseAction(message.appendDetail(fullStackTraceMessage))
        } else {
            showSystemError(message)
        }
    }

    /**
     * The warning is logged even when no context exists.
     */
    override fun showErrorWithCloseAction(message: String) {
        tracker.logWarning(message)
        context?.let {
            toast = BannerController.createBlue3Toast(it, message, 5000L, overflow = 2, isUrgent = true)
        }
        // The banner anchors to the fragment's view, or to the dialog window's decor view when no
        // view exists.
        val view = view ?: (dialog as? Dialog)?.window?.decorView
        view?.let { toast?.showOnAnchorView(it) }
    }

    override fun showInvalidSessionDialog(message: String?, httpCode: Int?) {
        // The loading dialog is closed before the session dialog shows. Example: after
        // showSessionExpiredDialog the flag is true, so this call builds a new invalid-session
        // dialog and clears the flag.
        dismissLoadingDialog()
        // One sessionDialog field holds either kind; it is rebuilt when the other kind is held.
        if (sessionDialog == null || sessionDialogIsExpired) {
            context?.let {
                sessionDialog = ViewUtils.createInvalidSessionDialog(it) {
                    logout()
                }
                sessionDialogIsExpired = false
            }
        }
        // Once the dialog is shown, onUnauthorized dismisses this fragment and routes away.
        sessionDialog?.showThen {
            onUnauthorized(message, httpCode)
        }
    }

    override fun showSessionExpiredDialog(message: String?, httpCode: Int?) {
        dismissLoadingDialog()
        // This mirrors showInvalidSessionDialog: a cached invalid-session dialog (flag false) is
        // replaced by an expired one, and the flag becomes true.
        if (sessionDialog == null || !sessionDialogIsExpired) {
            context?.let {
                sessionDialog = ViewUtils.createSessionExpiredDialog(it) {
                    logout()
                }
                sessionDialogIsExpired = true
            }
        }
        sessionDialog?.showThen {
            onUnauthorized(message, httpCode)
        }
    }

    override fun showMaintenanceDialog(message: String?, httpCode: Int?) {
        // The fragment is dismissed only when a context exists; the router receives type 2 with
        // the title, screen name, message and code.
        context?.let {
            dismiss()
            LevelRouter.finishAndRoute(
                    context = it,
                    routerType = 2,
                    pageTitle = getPageTitle(),
                    screenName = screenName,
                    unauthorizedMessage = message,
                    httpCode = httpCode
            )
        }
    }

    override fun showServerDown(message: String?) {
        // The message is logged even when detached; a null message is logged as empty.
        tracker.logInfo("server is down, error : ${message.orEmpty()}")
        context?.let {
            dismiss()
            // Routes with type 3, no page title, an empty unauthorized message and the server-down
            // message.
            LevelRouter.finishAndRoute(
                    context = it,
                    routerType = 3,
                    screenName = screenName,
                    unauthorizedMessage = "",
                    httpCode = null,
                    messageServerDown = message
            )
        }
    }

    override fun showConnectionTimeoutDialog(retryAction: ConfirmCallback?, inAvailabilityEnabled: Boolean) {
        // An existing dialog is reused with the new callback and shown; a first call creates the
        // dialog and shows it.
        connectionTimeoutDialog?.let {
            it.callback = retryAction
            it.isRetryEnabled = true
            it.show()
        } ?: run {
            // When no dialog is cached and there is no context, nothing is shown.
            context?.let {
                val message = getString(2131952386)
                // The tracker model is built only when the dialog is first created; a reused
                // dialog keeps the model from that first call.
                val trackerModel = errorTrackerController.createErrorTrackerModel(
                        null,
                        errorCode = message,
                        errorLevel = "1",
                        errorBlastType = ErrorPageTypeEnum.PAGE,
                        errorName = "Connection Timeout"
                )
                connectionTimeoutDialog = ConnectionTimeoutDialog(it, trackerModel).apply {
                    callback = retryAction
                    isRetryEnabled = true
                    show()
                }
            }
        }
    }

    override fun showNoInternetConnectionDialog(cancelCallback: DismissCallback?, cancelable: Boolean) {
        context?.let {
            // The cached dialog is reused, but its callback and show listener are replaced on
            // every call.
            if (noInternetConnectionDialog == null) {
                noInternetConnectionDialog = NoInternetConnectionDialog(it)
            }
            noInternetConnectionDialog?.callback = cancelCallback
            noInternetConnectionDialog?.setConnected(true)
            // Each time the dialog appears, showErrorTrackerDialog records a tracker model with
            // the captured context.
            noInternetConnectionDialog?.setOnShowListener { _ ->
                showErrorTrackerDialog(it)
            }
            noInternetConnectionDialog?.show()
        }
        // The loading dialog is dismissed even when there is no context.
        dismissLoadingDialog()
    }

    @CallSuper
    override fun showErrorSystemDialog(retryCallback: RetryCallback?) {
        val activity = this@BaseBottomSheetFragment.activity
        // Returning here also leaves any loading dialog open.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (errorSystemDialog == null) {
            val message = getString(2131955052)
            // The same string serves as both the error code and the error name.
            val trackerModel = errorTrackerController.createErrorTrackerModel(
                    null,
                    errorCode = message,
                    errorLevel = "1",
                    errorBlastType = ErrorPageTypeEnum.PAGE,
                    errorName = message
            )
            // Built with the activity rather than the fragment's context, and only on the first
            // call after creation or dismissal.
            errorSystemDialog = ErrorSystemDialog(activity, trackerModel)
        }
        errorSystemDialog?.callback = retryCallback
        errorSystemDialog?.show()
        dismissLoadingDialog()
    }

    /**
     * When there is no context, no new banner is built and the previously stored banner, if any,
     * is shown again.
     */
    fun showErrorBlue3Toast(message: String) {
        context?.let {
            toast = BannerController.createBlue3Toast(it, message, 5000L, overflow = 2, isUrgent = true)
        }
        toast?.showDefaultBanner()
    }

    /**
     * Uses the plain toast builder instead of the urgent one and stores the result in the same
     * toast field.
     */
    fun showLoadingToast(message: String) {
        context?.let {
            toast = BannerController.createToast(it, message, 5000L, 3)
        }
        toast?.showDefaultBanner()
    }

    override fun showLoadingNonBlockingDialog() {
        // Intentionally empty.
    }

    override fun dismissLoadingNonBlockingDialog() {
        // Intentionally empty.
    }

    override fun showLoadingSwipeRefresh() {
        // Intentionally empty.
    }

    override fun dismissLoadingSwipeRefresh() {
        // Intentionally empty.
    }

    override fun showLoading() {
        // Intentionally left blank.
    }

    override fun dismissLoading() {
        // Intentionally left blank.
    }

    override fun showConnectionTimeoutDialog(inAvailabilityEnabled: Boolean) {
        // Intentionally left blank.
    }

    override fun dismissConnectionTimeoutDialog() {
        connectionTimeoutDialog?.dismiss()
        // Clearing the field makes the next showConnectionTimeoutDialog build a new dialog and
        // tracker model.
        connectionTimeoutDialog = null
    }

    override fun dismissErrorSystemDialog() {
        errorSystemDialog?.dismiss()
        // The next showErrorSystemDialog builds a new dialog.
        errorSystemDialog = null
    }

    override fun dismissNoInternetConnectionDialog() {
        noInternetConnectionDialog?.dismiss()
        // The next showNoInternetConnectionDialog builds a new dialog.
        noInternetConnectionDialog = null
    }

    open override fun showLoadingDialog() {
        // The cached dialog is reused across calls until dismissLoadingDialog clears it.
        context?.let {
            if (loadingDialog == null) {
                loadingDialog = ViewUtils.createLoadingDialog(it)
            }
            ViewUtils.showDialog(loadingDialog)
        }
    }

    open override fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(loadingDialog)
        // The field is cleared even when no dialog was shown.
        loadingDialog = null
    }

    override fun showErrorToast(message: String?) {
        // A null message falls back to the generic system error banner.
        message?.let { showErrorBlue3Toast(it) } ?: showSystemError()
    }

    fun showErrorTrackerDialog(homeContext: Context) {
        // getString throws IllegalStateException if the fragment is detached; the string becomes
        // both arguments of the tracker model.
        val message = getString(2131955719)
        val trackerModel = errorTrackerController.buildErrorTrackerModel(message, message)
        trackMissingResponseData(homeContext, trackerModel)
    }

    override fun getPerformanceTrackerKey(): String? = null

    override fun getAccessName(): String? = null

    /**
     * Builds a "trackEvent" model tagged with the current screenName; the arguments go to
     * TrackerModel in the order received.
     */
    fun getTrackerEventModel(partnersUserId: String, businessPartnerCode: String, column: String?, row: String?, value: String?): TrackerModel {
        return TrackerModel("trackEvent", partnersUserId, businessPartnerCode, screenName, column, row, value)
    }
}
