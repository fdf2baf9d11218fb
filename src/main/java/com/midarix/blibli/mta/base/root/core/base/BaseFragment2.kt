/*
 * Base dialog fragment that implements the ListScreenView contract by showing and hiding the
 * loading, session, timeout and no-internet dialogs and error banners, and by routing to the error
 * and unauthorized pages. Most dialogs are built on first use from the current context and cached
 * in fields, so repeated calls reuse one instance. The loading dialog is the exception: it is
 * dropped on each dismiss. Dependencies are injected in onAttach, view model messages are
 * forwarded to getViewStateObserver from onActivityCreated, and banners are cleared in
 * onDestroyView.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.DialogFragment
import bundle.BundleUtils
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import controller.AuthenticationController
import controller.ErrorTrackerController
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.DismissCallback as NoInternetRetryCallback
import app.dialog2.RetryCallback
import app.dialog2.ConfirmCallback as TimeoutRetryCallback
import injection.ClickableModifier as FragmentInjector
import javax.inject.Inject
import app.logging3.Logger2
import marker.Injectable
import app.router.LevelRouter
import common.NavigationHelpers
import baseview.ListScreenView
import app.banner2.ActionBanner
import app.banner2.BannerController
import biometric.crypto.ToastFactory
import app.ui.ConfirmDialog
import app.ui.MessagePopup
import app.model.status.StateKind as ViewState
import com.midarix.blibli.mta.base.R

@Injectable
abstract class BaseFragment2 :
    DialogFragment(),
    ListScreenView {

    /**
     * Built on demand by showLoadingDialog and set to null by every dismissLoadingDialog, so each
     * show after a dismiss builds a new dialog.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Like the four fields after it, this is built once from the context and then reused until the
     * fragment is destroyed.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = null
    private var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    private var sessionDialog: ConfirmDialog? = null
    private var sessionExpiredDialog: ConfirmDialog? = null
    private var errorSystemDialog: ErrorSystemDialog? = null

    @Inject
    lateinit var errorTrackerController: ErrorTrackerController

    @Inject
    lateinit var authenticationController: AuthenticationController
    /**
     * Holds the banner last set by showErrorGdnToast so that onDestroyView can clear it.
     */
    private var gdnToast: ActionBanner? = null
    /**
     * Replaced on every showErrorWithCloseAction and released in onDestroyView.
     */
    private var closeActionSnackbar: BannerController? = null

    /**
     * getLogName runs while this base constructor runs, before subclass fields are initialised, so
     * an override must not read subclass state.
     */
    val logger = Logger2(getLogName())

    // When set, dependencies are injected in onAttach
    val tracksScreen = true

    abstract fun getLogName(): String

    /**
     * Dismisses the loading dialog first so it does not stay above the session prompt. When the
     * first call finds no context, no dialog is built and nothing is shown. The dialog's own
     * action logs out, and the block passed to showThen calls onUnauthorized with the same message
     * and code.
     */
    final override fun showSessionExpiredDialog(message: String?, code: Int?) {
        dismissLoadingDialog()
        // The session-expired dialog is built once and kept apart from the invalid-session one.
        if (sessionExpiredDialog == null) {
            context?.let {
                sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(it) {
                    logout()
                }
            }
        }
        sessionExpiredDialog?.showThen {
            onUnauthorized(message, code)
        }
    }

    /**
     * Same flow as showSessionExpiredDialog, but with a separately cached dialog built by
     * createInvalidSessionDialog.
     */
    final override fun showInvalidSessionDialog(message: String?, code: Int?) {
        dismissLoadingDialog()
        if (sessionDialog == null) {
            context?.let {
                sessionDialog = ViewUtils.createInvalidSessionDialog(it, {
                    logout()
                })
            }
        }
        sessionDialog?.showThen {
            onUnauthorized(message, code)
        }
    }

    final override fun showConnectionTimeoutDialog(callback: TimeoutRetryCallback?, show: Boolean) {
    }

    /**
     * Builds the timeout dialog and its tracker model once, then shows it; retry dismisses it.
     */
    final override fun showConnectionTimeoutDialog(show: Boolean) {
        // Without a context, nothing is built or shown.
        context?.let {
            if (connectionTimeoutDialog == null) {
                // The description and tracker model are read only on the first show, because later
                // calls reuse the cached dialog.
                val description = getString(R.string.error_connection_timeout)
                val trackerModel = errorTrackerController.createErrorTrackerModel(
                    null,
                    errorCode = description,
                    errorLevel = "1",
                    errorBlastType = ErrorPageTypeEnum.PAGE,
                    errorName = "Connection Timeout"
                )
                connectionTimeoutDialog = ConnectionTimeoutDialog(it, trackerModel)
            }
            // The callback is reassigned on every call, so retry here only dismisses the dialog.
            connectionTimeoutDialog?.callback = TimeoutRetryCallback { dismissConnectionTimeoutDialog() }
            connectionTimeoutDialog?.isRetryEnabled = show
            connectionTimeoutDialog?.show()
        }
    }

    final override fun showNoInternetConnectionDialog(callback: NoInternetRetryCallback?, show: Boolean) {
    }

    /**
     * Reuses one dialog, so its connected state and callback are overwritten on each call.
     */
    final override fun showNoInternetConnectionDialog(show: Boolean) {
        context?.let {
            if (noInternetDialog == null) {
                noInternetDialog = NoInternetConnectionDialog(it)
            }
            noInternetDialog?.callback = NoInternetRetryCallback {
                dismissNoInternetConnectionDialog()
            }
            noInternetDialog?.setConnected(show)
            // The loading dialog is dismissed again once this dialog appears, in case it was shown
            // in between.
            noInternetDialog?.setOnShowListener {
                dismissLoadingDialog()
            }
            noInternetDialog?.show()
        }
        // Runs even when there is no context, so the loading dialog is cleared whether or not this
        // dialog was shown.
        dismissLoadingDialog()
    }

    final override fun dismissNoInternetConnectionDialog() {
        // Keeps the instance so the next show reuses it.
        ViewUtils.dismissDialog(noInternetDialog)
    }

    final override fun dismissConnectionTimeoutDialog() {
        ViewUtils.dismissDialog(connectionTimeoutDialog)
    }

    /**
     * Reuses the cached dialog. When there is none and the fragment has no context, nothing
     * happens.
     */
    final override fun showLoadingDialog() {
        loadingDialog?.let {
            ViewUtils.showDialog(it)
        } ?: context?.let {
            loadingDialog = ViewUtils.createLoadingDialog(it)
            ViewUtils.showDialog(loadingDialog)
        }
    }

    /**
     * When no dialog exists, this only resets the field.
     */
    final override fun dismissLoadingDialog() {
        loadingDialog?.let {
            ViewUtils.dismissDialog(it)
        }
        loadingDialog = null
    }

    final override fun showLoadingNonBlockingDialog() {

    }

    final override fun dismissLoadingNonBlockingDialog() {
    }

    final override fun showLoadingSwipeRefresh() {
    }

    final override fun dismissLoadingSwipeRefresh() {
    }

    final override fun showLoadingShimmer() {
    }

    final override fun dismissLoadingShimmer() {
    }

    final override fun showLoadingLoadMore() {
    }

    final override fun dismissLoadingLoadMore() {
    }

    final override fun showLoading() {
    }

    final override fun dismissLoading() {
    }

    final override fun getViewStateObserver(state: ViewState) {
    }

    final override fun logout() {
        // activity is null once the fragment is detached, and that null is passed through as it
        // is.
        authenticationController.logout(activity, false, false)
    }

    /**
     * Does nothing when detached. The screen name is passed in two argument positions, and the
     * numeric arguments are handed on unchanged.
     */
    final override fun showMaintenanceDialog(message: String?, code: Int?) {
        context?.let {
            NavigationHelpers.openErrorPage(
                LevelRouter, it, 2, getScreenName(), null, false, getScreenName(), message, code, null, null, 1592
            )
        }
    }

    /**
     * Unlike showMaintenanceDialog, the message goes in a later argument position and an empty
     * string takes the earlier one.
     */
    final override fun showServerDown(message: String?) {
        logger.logInfo("server is down")
        context?.let {
            NavigationHelpers.openErrorPage(
                LevelRouter, it, 3, null, null, false, getScreenName(), "", null, message, null, 1084
            )
        }
    }

    /**
     * Removes this fragment from its parent manager. Any exception, such as having no parent
     * manager, is logged so that the loading dialog is still dismissed and navigation still
     * happens.
     */
    final override fun onUnauthorized(message: String?, code: Int?) {
        try {
            val ft = parentFragmentManager.beginTransaction()
            ft.remove(this)
            ft.commit()
        } catch (e: Exception) {
            logger.logError(e.message, e)
        }
        // Posted to the current thread's looper, so the dismissal runs after this call returns
        // rather than inside it.
        Handler().post { dismissLoadingDialog() }
        context?.let {
            LevelRouter.openUnauthorizedPage(it, getScreenName(), getScreenName(), message, code)
        }
    }

    /**
     * Puts errorCode into the message resource and shows it as a closable banner. Nothing happens
     * when detached.
     */
    final override fun showSystemError(errorCode: String) {
        context?.let {
            val message = getString(R.string.error_system_message, errorCode)
            showErrorWithCloseAction(message)
        }
    }

    /**
     * getString throws IllegalStateException when the fragment has no context. That exception is
     * logged instead of being allowed to crash.
     */
    override fun showSystemError() {
        try {
            val error = getString(R.string.error_system_title)
            showError(error)
        } catch (ex: IllegalStateException) {
            logger.logError("Dialog Fragment in not attached to a context.", ex)
        }
    }

    /**
     * A null message falls back to showSystemError, which calls back here with the system error
     * title. Either way, a five-second banner results.
     */
    override fun showError(message: String?) {
        message?.let {
            showErrorGdnToast(it, 5000L)
        } ?: showSystemError()
    }

    /**
     * Clears the banner held in the shared ActionBanner.instance and puts this one in its place,
     * so only the newest banner stays registered. When detached, the previously stored gdnToast,
     * if any, is revealed again.
     */
    fun showErrorGdnToast(message: String, duration: Long) {
        context?.let {
            ActionBanner.instance?.clear()
            val messagePopup = MessagePopup(it, message, duration, 2)
            val messagePopupReference = ActionBanner().apply {
                banner = messagePopup
            }
            ActionBanner.instance = messagePopupReference
            ActionBanner.pendingMessage = message
            gdnToast = ActionBanner.instance
        }
        gdnToast?.reveal(0, null)
    }

    final override fun showErrorSystemDialog(retryCallback: RetryCallback?) {
    }

    /**
     * Resets the field so a later show does not reuse a dismissed dialog.
     */
    final override fun dismissErrorSystemDialog() {
        errorSystemDialog?.dismiss()
        errorSystemDialog = null
    }

    /**
     * Logs the message and then builds a new banner on every call. It anchors on the fragment's
     * view, or on the dialog window's decor view when there is no view, and shows nothing if
     * neither exists.
     */
    final override fun showErrorWithCloseAction(message: String) {
        logger.logWarning(message)

        context?.let { safeContext ->
            closeActionSnackbar = ToastFactory.create(
                context = safeContext,
                message = message,
                duration = 5000L,
                type = 2,
                showCloseIcon = true
            )
        }

        (view ?: dialog?.window?.decorView)?.let { anchorView ->
            closeActionSnackbar?.showOnAnchorView(anchorView)
        }
    }

    /**
     * Subclasses return a view model here to have its messages observed. The default null disables
     * that observation.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onAttach(context: Context) {
        logger.logAttach()
        if (tracksScreen) {
            FragmentInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        logger.logActivityCreated()
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again the next time this callback runs.
        getViewModel()?.messages?.observe(viewLifecycleOwner) { state ->
            getViewStateObserver(state)
        }
    }

    override fun onResume() {
        logger.logResume()

        super.onResume()
    }

    /**
     * Banners are cleared before the view is torn down so that none outlive it.
     */
    override fun onDestroyView() {
        logger.logDestroyView()
        gdnToast?.clear()
        closeActionSnackbar?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        logger.logDestroy()
        super.onDestroy()
    }

    final override fun onPause() {
        logger.logPause()
        super.onPause()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the bundle is oversized, all saved state is dropped, including what super saved, so
        // the fragment then restores as if new.
        if (BundleUtils.isOversized(outState)) outState.clear()
    }

    final override fun getPerformanceTrackerKey(): String? {
        return null
    }

    final override fun getAccessName(): String? {
        return null
    }
}
